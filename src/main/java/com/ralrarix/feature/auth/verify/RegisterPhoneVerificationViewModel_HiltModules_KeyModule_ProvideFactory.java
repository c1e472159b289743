/*
 * Exposes KeyModule's constant true as a Dagger factory, handing out one shared instance from
 * create.
 */
package com.ralrarix.feature.auth.verify;

import dagger.internal.Factory;

public final class RegisterPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterPhoneVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialisation-on-demand holder: the instance is built on the first create call, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RegisterPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
