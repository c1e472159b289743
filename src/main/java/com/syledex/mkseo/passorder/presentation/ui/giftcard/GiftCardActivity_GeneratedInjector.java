/*
 * Declares one injection entry point that takes a GiftCardActivity to receive its dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

public interface GiftCardActivity_GeneratedInjector {
  void injectGiftCardActivity(GiftCardActivity giftCardActivity);
}
