/*
 * Declares the single method that injects dependencies into a given MyGiftCardActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard;

public interface MyGiftCardActivity_GeneratedInjector {
  void injectMyGiftCardActivity(MyGiftCardActivity myGiftCardActivity);
}
