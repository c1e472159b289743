/*
 * Tells whether any of the menu's events has a type string that parses to
 * STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU; a menu with no events gives false.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.enumset.event.MenuEventType
import com.ralrarix.domain.serialized.food.Food
import javax.inject.Inject

class GetIsStore100PriceDiscountMenuUseCase @Inject constructor() {
    operator fun invoke(menu: Food): Boolean {
        return menu.events.any {
            MenuEventType.fromString(it.foodMenuEventType) == MenuEventType.STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU
        }
    }
}
