/*
 * Declares the hook Hilt's component uses to inject dependencies into WriteThanksGiftCardActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

public interface WriteThanksGiftCardActivity_GeneratedInjector {
  void injectWriteThanksGiftCardActivity(
      WriteThanksGiftCardActivity writeThanksGiftCardActivity);
}
