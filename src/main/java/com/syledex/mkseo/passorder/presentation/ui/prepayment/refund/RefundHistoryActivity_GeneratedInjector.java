/*
 * Declares one injection entry point that takes a RefundHistoryActivity instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

public interface RefundHistoryActivity_GeneratedInjector {
  void injectRefundHistoryActivity(RefundHistoryActivity refundHistoryActivity);
}
