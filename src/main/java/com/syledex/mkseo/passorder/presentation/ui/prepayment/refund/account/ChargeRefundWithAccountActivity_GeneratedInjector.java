/*
 * Declares the one method a component calls to inject the account-refund activity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account;

public interface ChargeRefundWithAccountActivity_GeneratedInjector {
  void injectChargeRefundWithAccountActivity(
      ChargeRefundWithAccountActivity chargeRefundWithAccountActivity);
}
