/*
 * Delegates directly to the view model's checkInductionMessage each time it is invoked.
 */
package com.ralrarix.coffeegiftevent.ui.present

internal class StartTimerCheckFunction(private val model: CoffeeGiftViewModel) {
    operator fun invoke() {
        model.checkInductionMessage()
    }
}
