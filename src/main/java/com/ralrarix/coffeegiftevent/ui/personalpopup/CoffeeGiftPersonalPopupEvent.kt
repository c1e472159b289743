/*
 * One-shot outcomes handled by the popup activity's event observer, each of which ends the
 * activity.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup

sealed interface CoffeeGiftPersonalPopupEvent {
    data object CloseActivity : CoffeeGiftPersonalPopupEvent
    data object OpenCoffeeGiftHomeAndStartMission : CoffeeGiftPersonalPopupEvent
    data object StartCoffeeGiftMission : CoffeeGiftPersonalPopupEvent
}
