/*
 * Declares the one method a Dagger component calls to inject dependencies into a
 * ChargeCancelInquiryActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

public interface ChargeCancelInquiryActivity_GeneratedInjector {
  void injectChargeCancelInquiryActivity(ChargeCancelInquiryActivity chargeCancelInquiryActivity);
}
