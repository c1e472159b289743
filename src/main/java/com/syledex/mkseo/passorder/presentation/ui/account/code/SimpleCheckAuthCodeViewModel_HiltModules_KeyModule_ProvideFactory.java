/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for the SimpleCheckAuthCodeViewModel
 * key-set entry, and create returns the single instance kept in the holder class.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code;

import dagger.internal.Factory;

public final class SimpleCheckAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleCheckAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method delegates to the module's static method, so both this method and get always return
   * true without any instance state.
   */
  public static boolean provide() {
    return SimpleCheckAuthCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SimpleCheckAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleCheckAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
