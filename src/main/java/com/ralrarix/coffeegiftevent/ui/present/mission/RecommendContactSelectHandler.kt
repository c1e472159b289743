/*
 * Click handler that passes each tapped recommended contact straight to the view model's
 * recommend-selection change, with no condition.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

internal class RecommendContactSelectHandler(
    private val viewModel: CoffeeGiftViewModel
) : (CoffeeGiftEventContact) -> Unit {
    override fun invoke(contact: CoffeeGiftEventContact) {
        viewModel.changeRecommendContactSelectState(contact)
    }
}
