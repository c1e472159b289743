/*
 * Returns the first of the menu's events whose type string parses to
 * STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU, or null. GetIsStore100PriceDiscountMenuUseCase
 * applies the same test but only reports whether a match exists.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.enumset.event.MenuEventType
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseFoodMenuEvent
import javax.inject.Inject

class FindStore100PriceDiscountEventFromMenuUseCase @Inject constructor() {
    operator fun invoke(
        menu: Food
    ): ResponseFoodMenuEvent? {
        return menu.events.find {
            MenuEventType.fromString(it.foodMenuEventType) == MenuEventType.STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU
        }
    }
}
