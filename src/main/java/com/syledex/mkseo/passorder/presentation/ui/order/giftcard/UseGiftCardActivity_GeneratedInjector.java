/*
 * Declares the injection entry point that fills a UseGiftCardActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.giftcard;

public interface UseGiftCardActivity_GeneratedInjector {
    void injectUseGiftCardActivity(UseGiftCardActivity useGiftCardActivity);
}
