/*
 * Declares the single method that injects dependencies into a given GiftCardPayActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.pay;

public interface GiftCardPayActivity_GeneratedInjector {
  void injectGiftCardPayActivity(GiftCardPayActivity giftCardPayActivity);
}
