/*
 * A closed set of navigation events, so the activity's when must handle every case.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion

sealed interface CoffeeGiftEventPromotionEvent {
    data object ShowMyCoupon : CoffeeGiftEventPromotionEvent
    data object Show100StoresMapLanding : CoffeeGiftEventPromotionEvent
}
