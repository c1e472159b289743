package com.ralrarix.coffeegiftevent.ui.present

/**
 * One-off effects that CoffeeGiftViewModel sends to the screen; CoffeeGiftEventCollector turns
 * each into a UI side effect.
 */
sealed interface CoffeeGiftEvent {
    data object Nothing : CoffeeGiftEvent
    data object ShowLoadingDialog : CoffeeGiftEvent
    data object DismissLoadingDialog : CoffeeGiftEvent
    data object StartCoffeeBeanAnimation : CoffeeGiftEvent
    data class ShowToast(val message: String) : CoffeeGiftEvent
    data object ShowSelectAllSnackBar : CoffeeGiftEvent
    data object ShowSelectInductionSnackBar : CoffeeGiftEvent
    data object RequestContactPermission : CoffeeGiftEvent
    data object ScrollFriendListToTop : CoffeeGiftEvent
    data class Vibrate(val vibrateState: VibrateState) : CoffeeGiftEvent
    data object FinishActivity : CoffeeGiftEvent
}
