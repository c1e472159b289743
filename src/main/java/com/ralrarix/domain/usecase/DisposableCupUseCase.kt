/*
 * Adds a cup choice to a food's option categories, reads which cup kind the user selected, and
 * totals the cup deposits in an order. insertDisposableCupOption builds a category flagged
 * isCupOption. checkDisposalCupType later finds that category and reads the selected option's
 * disposableKind, where 0 means a disposable cup and 1 a personal cup.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import javax.inject.Inject

class DisposableCupUseCase @Inject constructor() {

    fun insertDisposableCupOption(food: Food, tableNum: Int = -1): List<FoodOptionCategory> {
        // The cup category is added only when the food has cup entries and tableNum is negative,
        // as with the default -1; otherwise the food's own categories are returned unchanged.
        return if (!food.disposableCupList.isNullOrEmpty() && tableNum < 0) {
            val disposableOptionList = mutableListOf<FoodOptionCategory>()

            val disposeCupOptionCategory = FoodOptionCategory(
                "",
                "컵 옵션",
                1,
                1,
                0,
                emptyList(),
                true
            )

            val disposeOptionList = mutableListOf<FoodOption>()
            food.foodOptionCategory.forEach {
                disposableOptionList.add(it)
            }

            food.disposableCupList.forEach {
                // Each cup entry becomes an unselected option priced at unit price times count, so
                // a price of 500 with count 2 gives 1000.
                val disposeCupOption = FoodOption(
                    it.identifier,
                    "",
                    if (it.disposableKind == 0) "일회용컵 보증금" else "개인컵",
                    (it.price * it.count),
                    0,
                    isSelected = false,
                    disposableKind = it.disposableKind
                )

                disposeOptionList.add(disposeCupOption)
            }

            disposeCupOptionCategory.foodOption = disposeOptionList
            // Index 0 puts the cup category in front of the food's own categories.
            disposableOptionList.add(0, disposeCupOptionCategory)
            disposableOptionList
        } else {
            food.foodOptionCategory
        }
    }

    fun checkDisposalCupType(list: List<FoodOptionCategory>): EnumCupType {
        // A missing cup category, no selected option, or an unknown kind all give NOTHING.
        return list.firstOrNull {
            it.isCupOption
        }?.foodOption?.firstOrNull {
            it.isSelected
        }?.let {
            when (it.disposableKind) {
                0 -> EnumCupType.DISPOSABLE
                1 -> EnumCupType.PERSONAL
                else -> EnumCupType.NOTHING
            }
        } ?: EnumCupType.NOTHING
    }

    fun getCupDepositInOrder(order: Order) : Int {
        // Adds cup price times menu count for each disposable cup, and a menu with no cup price
        // adds 0; count must be non-null whenever a price exists, or !! throws.
        val cupPrice = order.menus.filter {
            it.cup?.disposableKind == EnumCupType.DISPOSABLE.ordinal
        }
            .sumOf { it.cup?.price?.times(it.count!!) ?: 0 }

        // A negative total is reported as 0.
        return if (cupPrice > 0) cupPrice else 0
    }
}
