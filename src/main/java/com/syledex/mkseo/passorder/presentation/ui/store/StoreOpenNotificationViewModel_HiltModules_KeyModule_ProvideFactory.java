/*
 * Wraps KeyModule's constant true in a Dagger Factory of Boolean, and create hands out a single
 * shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class StoreOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true yields the cached Boolean.TRUE, so every call returns the same
    // object.
    return provide();
  }

  public static StoreOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreOpenNotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built on the first create call, and class initialization
   * guarantees only one is ever made.
   */
  private static final class InstanceHolder {
    private static final StoreOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
