/*
 * Delegates entirely to the food's discountPrice and returns whatever store-100 price discount
 * event it reports as applied, which may be null.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseFoodMenuEvent
import javax.inject.Inject

class GetAppliedStore100PriceDiscountEventUseCase @Inject constructor() {
    operator fun invoke(food: Food): ResponseFoodMenuEvent? {
        return food.discountPrice.getStore100PriceDiscount()
    }
}
