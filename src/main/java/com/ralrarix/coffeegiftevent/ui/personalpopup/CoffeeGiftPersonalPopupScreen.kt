package com.ralrarix.coffeegiftevent.ui.personalpopup

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.coffeegiftevent.ui.personalpopup.screen.PersonalCasePopupContainer
import com.ralrarix.coffeegiftevent.ui.personalpopup.screen.PersonalDefaultPopupContainer
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType

/**
 * Picks the popup for the case the activity was opened with: DEFAULT shows the default popup,
 * CASE_2 to CASE_4 the case popup. Both containers take their state and clicks from the model.
 */
@Composable
internal fun CoffeeGiftPersonalPopupScreen(
    coffeeGiftType: CoffeeGiftPersonalPopupType,
    model: CoffeeGiftPersonalPopupViewModel = viewModel(),
) {
    when (coffeeGiftType) {
        CoffeeGiftPersonalPopupType.DEFAULT -> PersonalDefaultPopupContainer(model)
        else -> PersonalCasePopupContainer(model)
    }
}
