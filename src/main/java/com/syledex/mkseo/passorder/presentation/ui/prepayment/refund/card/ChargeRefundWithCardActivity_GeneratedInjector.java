/*
 * Declares the one method a component calls to inject the card-refund activity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.card;

public interface ChargeRefundWithCardActivity_GeneratedInjector {
  void injectChargeRefundWithCardActivity(
      ChargeRefundWithCardActivity chargeRefundWithCardActivity);
}
