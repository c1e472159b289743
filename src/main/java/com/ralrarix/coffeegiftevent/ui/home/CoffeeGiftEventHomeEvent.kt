/*
 * One-shot actions the home screen can be told to perform, sealed so a when over them can cover
 * every case.
 */
package com.ralrarix.coffeegiftevent.ui.home

internal sealed interface CoffeeGiftEventHomeEvent {
    data object ShowOnBoarding : CoffeeGiftEventHomeEvent
    data class ShowToast(val message: String) : CoffeeGiftEventHomeEvent
    data class ShowMissionActivity(val referral: String) : CoffeeGiftEventHomeEvent
    data object RequestContactPermission : CoffeeGiftEventHomeEvent
    data object ShowMissionCompleteSnackBar: CoffeeGiftEventHomeEvent
}
