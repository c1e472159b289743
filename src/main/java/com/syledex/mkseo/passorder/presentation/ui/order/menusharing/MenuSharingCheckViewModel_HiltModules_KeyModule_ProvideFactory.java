/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so the key-set entry can be requested like any
 * other binding.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import dagger.internal.Factory;

public final class MenuSharingCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuSharingCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class delays creating it until create() is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so the value can be read without a factory instance; it only forwards to the module
   * method.
   */
  public static boolean provide() {
    return MenuSharingCheckViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MenuSharingCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuSharingCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
