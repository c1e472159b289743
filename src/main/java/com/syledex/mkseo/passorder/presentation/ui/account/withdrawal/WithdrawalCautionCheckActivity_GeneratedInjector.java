/*
 * Declares the hook an injector uses to fill a WithdrawalCautionCheckActivity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

public interface WithdrawalCautionCheckActivity_GeneratedInjector {
  void injectWithdrawalCautionCheckActivity(WithdrawalCautionCheckActivity arg0);
}
