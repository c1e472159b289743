/*
 * Declares the hook an injector uses to fill a WithdrawalBenefitGuideActivity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

public interface WithdrawalBenefitGuideActivity_GeneratedInjector {
  void injectWithdrawalBenefitGuideActivity(WithdrawalBenefitGuideActivity arg0);
}
