/*
 * Bundles a food list and a boolean flag into one Pair, leaving both unchanged.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food

class FoodListFlagPairer {
    suspend operator fun invoke(list: List<Food>, flag: Boolean): Pair<List<Food>, Boolean> {
        return Pair(list, flag)
    }
}
