/*
 * Declares the one method a component calls to inject the refund-disable activity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable;

public interface ChargeRefundDisableActivity_GeneratedInjector {
  void injectChargeRefundDisableActivity(
      ChargeRefundDisableActivity chargeRefundDisableActivity);
}
