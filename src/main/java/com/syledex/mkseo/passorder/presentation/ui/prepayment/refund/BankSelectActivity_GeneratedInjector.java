/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * BankSelectActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

public interface BankSelectActivity_GeneratedInjector {
  void injectBankSelectActivity(BankSelectActivity bankSelectActivity);
}
