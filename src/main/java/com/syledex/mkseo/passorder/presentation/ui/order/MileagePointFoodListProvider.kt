/*
 * Fetches a food list from the order use case, based on the foods currently held for ordering.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food

internal class MileagePointFoodListProvider(private val model: PayViewModel) {
    /**
     * A null order list is passed to the use case as an empty list.
     */
    suspend operator fun invoke(): List<Food> = model.orderUseCase.getSaveMileagePointFoodList(
        model.foodListToOrder.value ?: emptyList()
    )
}
