/*
 * Declares the one method that fills an AddBankAccountWebActivity's injected dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

public interface AddBankAccountWebActivity_GeneratedInjector {
  void injectAddBankAccountWebActivity(AddBankAccountWebActivity addBankAccountWebActivity);
}
