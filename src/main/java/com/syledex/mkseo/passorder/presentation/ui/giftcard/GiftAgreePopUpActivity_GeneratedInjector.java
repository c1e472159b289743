/*
 * Declares one injection entry point that takes a GiftAgreePopUpActivity to receive its
 * dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

public interface GiftAgreePopUpActivity_GeneratedInjector {
  void injectGiftAgreePopUpActivity(GiftAgreePopUpActivity giftAgreePopUpActivity);
}
