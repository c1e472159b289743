/*
 * Dagger factory that supplies the key-set entry from StoreMapViewModel_HiltModules.KeyModule,
 * which is always true.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

import dagger.internal.Factory;

public final class StoreMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one shared instance is enough. This holder builds it on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final StoreMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
