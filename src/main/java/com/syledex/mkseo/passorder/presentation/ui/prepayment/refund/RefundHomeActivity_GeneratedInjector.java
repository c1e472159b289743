/*
 * Declares one injection entry point that takes a RefundHomeActivity instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

public interface RefundHomeActivity_GeneratedInjector {
  void injectRefundHomeActivity(RefundHomeActivity refundHomeActivity);
}
