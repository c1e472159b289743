/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry for
 * RegisterTermsViewModel can be read through a provider, and create always hands back one shared
 * instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class RegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lets callers get the value without a factory object; it forwards to the module method, which
   * returns true.
   */
  public static boolean provide() {
    return RegisterTermsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
