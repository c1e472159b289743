/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, backed by one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class StoreMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create first reads it, and JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final StoreMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
