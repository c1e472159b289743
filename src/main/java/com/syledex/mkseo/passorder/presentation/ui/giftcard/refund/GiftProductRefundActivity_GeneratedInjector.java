/*
 * Declares the method a Hilt component implements to inject members into
 * GiftProductRefundActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

public interface GiftProductRefundActivity_GeneratedInjector {
  void injectGiftProductRefundActivity(GiftProductRefundActivity giftProductRefundActivity);
}
