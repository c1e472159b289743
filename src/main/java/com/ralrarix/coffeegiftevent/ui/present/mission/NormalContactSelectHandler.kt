/*
 * Click handler for normal contacts that passes a tapped contact to the view model only while
 * enableLazyList holds true.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

import androidx.compose.runtime.State
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

internal class NormalContactSelectHandler(
    private val viewModel: CoffeeGiftViewModel,
    private val enableLazyList: State<Boolean>
) : (CoffeeGiftEventContact) -> Unit {
    override fun invoke(contact: CoffeeGiftEventContact) {
        // The value is read on each tap rather than at construction, so taps made while it is
        // false are ignored.
        if (enableLazyList.value) {
            viewModel.changeNormalContactSelectState(contact)
        }
    }
}
