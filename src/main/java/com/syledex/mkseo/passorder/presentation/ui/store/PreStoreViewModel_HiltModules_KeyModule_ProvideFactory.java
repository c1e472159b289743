/*
 * Serves KeyModule's key-set value as a Factory, reusing one stateless instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class PreStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which is built the first time the holder class is loaded.
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static passthrough, so the value can be read without a factory object.
   */
  public static boolean provide() {
    return PreStoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PreStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
