/*
 * Hands the given food detail straight to the view model's displayFoodInfo.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import com.ralrarix.domain.serialized.food.Food

internal fun MenuOptionSelectViewModel.checkOptionQuantityAndCartOptionQuantity(newFoodDetail: Food) {
    displayFoodInfo(newFoodDetail)
}
