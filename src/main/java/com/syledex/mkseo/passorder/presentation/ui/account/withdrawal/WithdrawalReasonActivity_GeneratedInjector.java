/*
 * Declares the hook an injector uses to fill a WithdrawalReasonActivity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

public interface WithdrawalReasonActivity_GeneratedInjector {
  void injectWithdrawalReasonActivity(WithdrawalReasonActivity arg0);
}
