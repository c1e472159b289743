/*
 * Supplies KeyModule's constant true as a Boolean factory, and each get() delegates to the module
 * method.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import dagger.internal.Factory;

public final class WithdrawalReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawalReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawalReasonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class creates the single shared factory lazily, on the first call to create(), and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final WithdrawalReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
