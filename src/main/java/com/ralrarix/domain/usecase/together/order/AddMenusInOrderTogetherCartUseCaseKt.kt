/*
 * Builds the order-together form of one Food, splitting its selected options into plain menu
 * options and a single cup, and turning its discount data into menu events. Both extensions only
 * read the Food and are called when menus are added to an order-together cart.
 */
@file:JvmName("AddMenusInOrderTogetherCartUseCaseKt")

package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory

internal fun Food.generateOrderTogetherOptions(): Pair<List<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuOption>, OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherCup?> {
    val orderTogetherMenuOptions: MutableList<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuOption> = mutableListOf()
    val orderTogetherCups: MutableList<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherCup> = mutableListOf()

    // Categories are walked in order, only selected options count, and a category's cup flag
    // decides which list each option goes into.
    foodOptionCategory.forEach { foodOptionCategory: FoodOptionCategory ->
        val currentBatchOrderOptions = foodOptionCategory.foodOption.filter { foodOption: FoodOption -> foodOption.isSelected }

        currentBatchOrderOptions.forEach { foodOption: FoodOption ->
            if (foodOptionCategory.isCupOption) {
                // The cup count is the food's own count, not a per-option count, and a missing
                // disposableKind becomes 0.
                orderTogetherCups.add(
                    OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherCup(
                        cupId = foodOption.identifier,
                        price = foodOption.price,
                        count = count,
                        disposableKind = foodOption.disposableKind ?: 0
                    )
                )
            } else {
                // Each plain option keeps its category's identifier so it can be matched back to
                // that category.
                orderTogetherMenuOptions.add(
                    OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuOption(
                        name = foodOption.name,
                        price = foodOption.price,
                        salesOptionId = foodOption.identifier,
                        salesOptionCategoryId = foodOptionCategory.identifier
                    )
                )
            }
        }
    }

    // Only the first selected cup is returned and any others are dropped; with no cup selected the
    // second value is null.
    return orderTogetherMenuOptions to orderTogetherCups.firstOrNull()
}

/**
 * Events are added in a fixed order: the store 100-won event, then the brand 100-won event, then
 * the store price discount, then the store-hosted discount.
 */
internal fun Food.generateOrderTogetherEvents(): List<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent>? {
    val orderTogetherMenuEvents: MutableList<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent> = mutableListOf()

    // Any collectingStatus other than 1, including unexpected values, gives NO_ACCUMULATION, and
    // this policy is used by the first three event kinds only.
    val menuEventAccumulatePolicy = if (collectingStatus != 1) "NO_ACCUMULATION" else "ACCUMULATE" // 1 - 적립, 0 - 적립 x

    // The property is read once into a local so every later check uses the same object.
    val discountPrice = discountPrice
    val store100PriceDiscount = discountPrice.getStore100PriceDiscount()
    val store100Event = discountPrice.store100Event
    val brand100Event = discountPrice.brand100Event
    val brand100EventMenu = discountPrice.brand100EventMenu

    // The amount is the original price minus the current price, so an original of 3000 with a
    // price of 100 gives 2900.
    store100Event?.let {
        orderTogetherMenuEvents.add(
            OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent(
                eventId = it.eventIdentifier,
                amount = it.eventMenuOriginalPrice - price,
                type = "STORE_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU",
                accumulatePolicy = menuEventAccumulatePolicy
            )
        )
    }

    // Both the event and its menu must be present; if either is null this event is skipped.
    if (brand100Event != null && brand100EventMenu != null) {
        orderTogetherMenuEvents.add(
            OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent(
                eventId = brand100Event.menuEventIdentifier,
                amount = brand100EventMenu.originalPrice - price,
                type = "BRAND_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU",
                accumulatePolicy = menuEventAccumulatePolicy
            )
        )
    }

    // Unlike the 100-won events, this discount amount is taken as given rather than worked out
    // from prices.
    store100PriceDiscount?.let {
        orderTogetherMenuEvents.add(
            OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent(
                eventId = it.identifier,
                amount = it.discount,
                type = "STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU",
                accumulatePolicy = menuEventAccumulatePolicy
            )
        )
    }

    // The store-hosted event needs both the flag and a non-null event, and it takes its own
    // accumulate policy code, or an empty string when there is none.
    if (discountPrice.isAbleStoreHostedDiscount) {
        discountPrice.storeHostedDiscountEvent?.let { event ->
            orderTogetherMenuEvents.add(
                OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent(
                    eventId = event.identifier,
                    amount = event.discount,
                    type = "STORE_HOSTED_MENU_DISCOUNT_EVENT",
                    accumulatePolicy = discountPrice.storeHostedEventAccumulatePolicy?.code ?: ""
                )
            )
        }
    }

    // Returns null instead of an empty list when no event applies.
    return orderTogetherMenuEvents.takeIf { it.isNotEmpty() }
}
