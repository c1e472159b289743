/*
 * Filters a menu list down to foods that are available and carry a store 100 price discount. It
 * returns copies of the menus that hold only those foods and drops any menu left with no foods.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.serialized.food.ResponseMenu
import javax.inject.Inject

class FilterStore100PriceDiscountUseCase @Inject constructor() {

    operator fun invoke(menuList: List<ResponseMenu>) : List<ResponseMenu>{
        return menuList.mapNotNull { menu->
            val available100Discounts = menu.foods?.filter { food ->
                val isAvailable = !(food.quantity <= 0 && food.quantity != -1)
                if(!isAvailable) return@filter false
                // filter food that has discountPrice store discount
                food.discountPrice.getStore100PriceDiscount() != null
            }
            // A menu whose foods are null, or whose foods all fail the check, is left out of the
            // result.
            if(available100Discounts.isNullOrEmpty()) return@mapNotNull null
            menu.copy(
                foods = available100Discounts,
            )
        }
    }
}
