/*
 * Events the send-gift screen emits: finish with an OK result, or show a coffee gift popup.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send

sealed interface SendGiftActivityUIEvent {
    data object FinishActivityResultOK : SendGiftActivityUIEvent

    data object ShowCoffeeGiftEventPopup : SendGiftActivityUIEvent
}
