/*
 * Declares one injection entry point for a CashReceiptActivity, with no other members.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt;

public interface CashReceiptActivity_GeneratedInjector {
  void injectCashReceiptActivity(CashReceiptActivity cashReceiptActivity);
}
