/*
 * Extends the timer through the view model, waits one second, then starts it.
 */
package com.ralrarix.coffeegiftevent.ui.present

import kotlinx.coroutines.delay

suspend fun startTimerAfterExtension(coffeeGiftViewModel: CoffeeGiftViewModel) {
    coffeeGiftViewModel.extensionTimer()
    delay(1000)
    coffeeGiftViewModel.startTimer()
}
