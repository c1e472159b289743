/*
 * Converts cart foods into a JSON array of order dump entries, one per food. Each entry carries
 * the identifier, count, applied event ids, the chosen cup and the selected options grouped by
 * category.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.google.gson.Gson
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.order.RequestOrderDump

suspend fun OrderUseCase.makeOrderFoodDumps(cartList: List<Food>): String {
    val foodDump = mutableListOf<RequestOrderDump>()
    cartList.forEach { food ->
        val foodCategories = mutableListOf<RequestOrderDump.RequestFoodOptionCategories>()
        val dump = RequestOrderDump(eventIdentifiers = food.discountPrice.appliedEventIds).apply {
            identifier = food.identifier
            count = food.count
        }

        food.foodOptionCategory.forEach { category ->
            if (category.isCupOption) {
                // A cup category adds no option entry. Only the first selected cup option's
                // identifier is kept, or null if none is selected.
                dump.cupIdentifier = category.foodOption.firstOrNull {
                    it.isSelected
                }?.identifier
            } else {
                // A category with no selected option is skipped, because return@forEach moves on
                // to the next category. So the dump lists only categories that have choices.
                val selectedOption =
                    category.foodOption.filter { it.isSelected }.map {
                        RequestOrderDump.RequestFoodOption(it.identifier)
                    }.takeIf { it.isNotEmpty() } ?: return@forEach

                foodCategories += RequestOrderDump.RequestFoodOptionCategories(
                    category.identifier,
                    selectedOption,
                )
            }
        }
        dump.foodOptionCategory = foodCategories
        foodDump += dump
    }

    Dlog.i("변환시킬 foodDump : $foodDump")
    return Gson().toJson(foodDump)
}
