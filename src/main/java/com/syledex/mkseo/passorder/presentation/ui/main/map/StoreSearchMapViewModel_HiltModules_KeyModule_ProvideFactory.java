/*
 * Dagger factory that returns the key-set entry from
 * StoreSearchMapViewModel_HiltModules.KeyModule, which is always true.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

import dagger.internal.Factory;

public final class StoreSearchMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreSearchMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreSearchMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder lets the single stateless factory be created on the first create() call and shared
   * afterward.
   */
  private static final class InstanceHolder {
    private static final StoreSearchMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSearchMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
