/*
 * Declares the method Hilt's component uses to inject dependencies into
 * ReceiveGiftOrderProductDetailActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

public interface ReceiveGiftOrderProductDetailActivity_GeneratedInjector {
  void injectReceiveGiftOrderProductDetailActivity(
      ReceiveGiftOrderProductDetailActivity receiveGiftOrderProductDetailActivity);
}
