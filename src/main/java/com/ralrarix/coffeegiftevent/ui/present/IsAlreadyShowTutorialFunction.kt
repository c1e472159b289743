/*
 * Returns the Boolean from the view model's getIsShowedCoffeeGiftTutorialUseCase, suspending until
 * it answers.
 */
package com.ralrarix.coffeegiftevent.ui.present

internal class IsAlreadyShowTutorialFunction(private val model: CoffeeGiftViewModel) {
    suspend operator fun invoke(): Boolean = model.getIsShowedCoffeeGiftTutorialUseCase()
}
