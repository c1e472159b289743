/*
 * Declares the hook through which a Hilt component injects SendGiftActivity's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send;

public interface SendGiftActivity_GeneratedInjector {
  void injectSendGiftActivity(SendGiftActivity sendGiftActivity);
}
