/*
 * Supplies KeyModule's constant true as a Boolean factory, and each get() delegates to the module
 * method.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import dagger.internal.Factory;

public final class WithdrawalCautionCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawalCautionCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawalCautionCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers creating the single shared factory until create() first touches it,
   * and JVM class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final WithdrawalCautionCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalCautionCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
