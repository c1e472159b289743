/*
 * Declares the method through which a Hilt component injects members into
 * GiftProductRemainPriceActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

public interface GiftProductRemainPriceActivity_GeneratedInjector {
  void injectGiftProductRemainPriceActivity(GiftProductRemainPriceActivity giftProductRemainPriceActivity);
}
