/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean for the WithdrawalBenefitGuideViewModel
 * key-set entry. The factory keeps no state, so one holder-held instance is returned by every
 * create call.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class WithdrawalBenefitGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawalBenefitGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static method only delegates to the module method, so both this method and get always
   * yield true.
   */
  public static boolean provide() {
    return WithdrawalBenefitGuideViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WithdrawalBenefitGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalBenefitGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
