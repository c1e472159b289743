/*
 * Declares the one method that fills an AddBankAccountActivity's injected dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

public interface AddBankAccountActivity_GeneratedInjector {
  void injectAddBankAccountActivity(AddBankAccountActivity addBankAccountActivity);
}
