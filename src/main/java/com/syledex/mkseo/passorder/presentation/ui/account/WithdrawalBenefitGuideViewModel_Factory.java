/*
 * Supplies WithdrawalBenefitGuideViewModel to Dagger through a single shared factory, and each get
 * call builds a fresh view model through the no-argument constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class WithdrawalBenefitGuideViewModel_Factory implements Factory<WithdrawalBenefitGuideViewModel> {
  @Override
  public WithdrawalBenefitGuideViewModel get() {
    return newInstance();
  }

  public static WithdrawalBenefitGuideViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawalBenefitGuideViewModel newInstance() {
    return new WithdrawalBenefitGuideViewModel();
  }

  /**
   * INSTANCE is created when create first loads this holder class, and because class
   * initialisation happens once, every later call gets the same object.
   */
  private static final class InstanceHolder {
    private static final WithdrawalBenefitGuideViewModel_Factory INSTANCE = new WithdrawalBenefitGuideViewModel_Factory();
  }
}
