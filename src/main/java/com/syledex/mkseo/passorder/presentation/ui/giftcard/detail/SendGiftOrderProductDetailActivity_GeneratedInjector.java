/*
 * Declares the hook Hilt's component uses to inject dependencies into
 * SendGiftOrderProductDetailActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

public interface SendGiftOrderProductDetailActivity_GeneratedInjector {
  void injectSendGiftOrderProductDetailActivity(
      SendGiftOrderProductDetailActivity sendGiftOrderProductDetailActivity);
}
