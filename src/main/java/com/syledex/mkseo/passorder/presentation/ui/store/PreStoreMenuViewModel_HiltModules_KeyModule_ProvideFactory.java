/*
 * Presents KeyModule's key-set entry as a Factory of Boolean. Its single shared instance holds no
 * fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class PreStoreMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Class-holder idiom: INSTANCE is built on first use.
   */
  public static PreStoreMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns whatever KeyModule.provide returns, currently always true.
   */
  public static boolean provide() {
    return PreStoreMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PreStoreMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreStoreMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
