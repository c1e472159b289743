/*
 * Declares the one method a component calls to inject the refund fragment's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment;

public interface ChargeRefundFragment_GeneratedInjector {
  void injectChargeRefundFragment(ChargeRefundFragment chargeRefundFragment);
}
