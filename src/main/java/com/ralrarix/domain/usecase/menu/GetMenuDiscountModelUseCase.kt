/*
 * Builds the discount summary shown for a list of foods about to be ordered. A single pass over
 * the foods records, per kind, the first food matched by a store 100 one-hundred-won event, a
 * brand 100 event, or an applied store 100 price discount. The lookups are then repeated for the
 * recorded foods to work out the amounts. A price discount on its own yields
 * MenuStore100PriceDiscountModel. Any one-hundred-won match yields MenuOneHundredWonDiscountModel,
 * which sums both price differences. Empty input or no match yields null.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.menu.MenuDiscountModel
import com.ralrarix.domain.model.menu.MenuOneHundredWonDiscountModel
import com.ralrarix.domain.model.menu.MenuStore100PriceDiscountModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.usecase.order.FindBrand100EventFromMenuUseCase
import com.ralrarix.domain.usecase.order.FindStore100OneHundredWonEventFromMenuUseCase
import com.ralrarix.domain.usecase.order.GetAppliedStore100PriceDiscountEventUseCase

import javax.inject.Inject

class GetMenuDiscountModelUseCase @Inject constructor(
    private val findStore100OneHundredWonEventFromMenuUseCase: FindStore100OneHundredWonEventFromMenuUseCase,
    private val findBrand100EventFromMenuUseCase: FindBrand100EventFromMenuUseCase,
    private val getAppliedStore100PriceDiscountEventUseCase: GetAppliedStore100PriceDiscountEventUseCase
) {
    operator fun invoke(
        foodListToOrder: List<Food>?,
        storeEventWrapper: StoreEventWrapper
    ): MenuDiscountModel? {

        if (foodListToOrder.isNullOrEmpty()) return null

        // Each holds the first food in list order that matches its event kind; once set it is
        // never replaced.
        var leastPriorityMenuStore100: Food? = null
        var leastPriorityMenuBrand100: Food? = null
        var leastPriorityMenuDiscount: Food? = null

        foodListToOrder.forEach { food ->

            if (leastPriorityMenuStore100 != null && leastPriorityMenuBrand100 != null && leastPriorityMenuDiscount != null) return@forEach

            val foundStore100Event = findStore100OneHundredWonEventFromMenuUseCase(
                eventList = storeEventWrapper.store100Events,
                food = food
            )

            if (leastPriorityMenuStore100 == null && foundStore100Event != null)
                leastPriorityMenuStore100 = food

            val foundBrand100Event = findBrand100EventFromMenuUseCase(
                eventList = storeEventWrapper.brand100Events,
                food = food
            )

            if (leastPriorityMenuBrand100 == null && foundBrand100Event != null)
                leastPriorityMenuBrand100 = food

            // Only presence matters here; the discount amount is fetched again in the when below.
            val foundExtraDiscountEvent =
                getAppliedStore100PriceDiscountEventUseCase(food = food) != null

            if (leastPriorityMenuDiscount == null && foundExtraDiscountEvent)
                leastPriorityMenuDiscount = food

        }

        return when {
            // The price discount is used only when neither one-hundred-won kind matched; a missing
            // discount value becomes 0.
            leastPriorityMenuStore100 == null && leastPriorityMenuBrand100 == null &&
                    leastPriorityMenuDiscount != null -> {
                val foundExtraDiscountEvent = getAppliedStore100PriceDiscountEventUseCase(
                    food = leastPriorityMenuDiscount!!
                )
                MenuStore100PriceDiscountModel(
                    discountMenuName = leastPriorityMenuDiscount!!.name,
                    discountPrice = foundExtraDiscountEvent?.discount?: 0
                )
            }
            // Reached when nothing matched at all, so no model is produced.
            leastPriorityMenuStore100 == null && leastPriorityMenuBrand100 == null -> null
            else -> {
                val menuStore100OneHundredWonDiscountPrice =
                    leastPriorityMenuStore100?.let { store100Menu ->
                        findStore100OneHundredWonEventFromMenuUseCase(
                            eventList = storeEventWrapper.store100Events,
                            food = store100Menu
                        )?.run {
                            // The discount is the event's original menu price minus the food's
                            // price; for example, an original price of 4500 and a food price of
                            // 100 give 4400, and a missing event gives 0.
                            eventMenuOriginalPrice - store100Menu.price
                        }
                    } ?: 0

                val menuBrand100OneHundredWonDiscountPrice = leastPriorityMenuBrand100?.let { brand100Menu ->
                    findBrand100EventFromMenuUseCase(
                        eventList = storeEventWrapper.brand100Events,
                        food = brand100Menu
                    )?.eventMenus?.firstOrNull {
                        // The brand event's menu entry is picked by matching salesMenuIdentifier
                        // to the food's identifier; no match contributes 0.
                        it.salesMenuIdentifier == brand100Menu.identifier
                    }?.run {
                        originalPrice - brand100Menu.price
                    }
                } ?: 0

                MenuOneHundredWonDiscountModel(
                    discountPrice = menuStore100OneHundredWonDiscountPrice +
                        menuBrand100OneHundredWonDiscountPrice
                )
            }
        }
    }
}
