/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean for the RegisterVerifyViewModel key-set
 * entry. A holder class keeps one instance, which create returns on every call.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class RegisterVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the module's static method, so the result is always true and no factory instance
   * is needed.
   */
  public static boolean provide() {
    return RegisterVerifyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegisterVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
