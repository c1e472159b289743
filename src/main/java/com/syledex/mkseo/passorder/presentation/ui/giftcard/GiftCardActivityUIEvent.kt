/*
 * One-shot UI events: either close the activity or show a popup.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

sealed interface GiftCardActivityUIEvent{
    data object CloseActivity : GiftCardActivityUIEvent
    data object ShowCoffeeGiftEventPopup : GiftCardActivityUIEvent
}
