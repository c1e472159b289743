/*
 * Converts a group-order member and the cart items they chose into a UI model, building one Food
 * per cart item with its option categories and a MenuDiscountInfo. toUiModel runs each cart item
 * through generateDiscounts, then merges repeated items with integrate. integrate relies on isSame
 * to decide when two Foods count as the same line. A fixed two-member list is also provided for
 * onboarding display.
 */
package com.ralrarix.core_ui.model.order.together.ui

import com.ralrarix.core_ui.model.order.together.type.OrderTogetherMemberMenuStatusType
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherMemberMenuStatusType.PRE_PUT_MENU
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherMemberMenuStatusType.PUT_MENU
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.together.order.OrderTogetherModel.OrderTogetherMember
import com.ralrarix.domain.model.together.order.OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu
import com.ralrarix.domain.serialized.food.EventAccumulatePolicy
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.food.ResponseFoodMenuEvent
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.SalesCalculator

/**
 * hostId is compared with the member's userId to set isHost; store and isTakeout are passed on to
 * generateDiscounts for each cart item.
 */
fun OrderTogetherMember.toUiModel(
    hostId: String,
    store: ResponseStore?,
    isTakeout: Boolean,
): OrderTogetherMemberUiModel {
    // The raw status code is resolved first, and only PUT_MENU members have their cart turned into
    // menus.
    val status = OrderTogetherMemberMenuStatusType.findByCode(status)

    val menu =
        when (status) {
            PUT_MENU ->
                cart.map {
                    val events = it.events
                    // Only the first event of the store 100-won menu type is used; when events is
                    // null or holds no such event, the price is left as is.
                    val storeEvent =
                        events?.firstOrNull { it.type == "STORE_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU" }
                    val menuId = it.salesMenuId
                    val menuName = it.name
                    val price = it.price
                    // For example, a price of 3000 with an event amount of 2900 gives 100;
                    // generateDiscounts repeats the same subtraction for its own discountPrice.
                    val discountPrice = if (storeEvent != null) price - storeEvent.amount else price
                    val categoryOffer = it.discountKind
                    val cartRegistrationStatus = it.collectingStatus

                    val cup = it.cup
                    // The cup becomes its own option category with blank ids: first label when
                    // disposableKind is 0, second label otherwise. The cart holds only what the
                    // member chose, so the cup and the options come selected: the pay screen prices
                    // and orders selected options only.
                    val offerList =
                        if (cup != null) {
                            val cupOption =
                                FoodOption(
                                    cup.cupId,
                                    "",
                                    if (cup.disposableKind == 0) "일회용컵 보증금" else "개인컵",
                                    cup.price,
                                    0,
                                    isSelected = true,
                                )
                            listOf(FoodOptionCategory("", "", 0, 0, 0, listOf(cupOption), true))
                        } else {
                            emptyList()
                        }

                    // Options are grouped by category id, so each category becomes one
                    // FoodOptionCategory, in order of first appearance, holding that category's
                    // options.
                    val options =
                        it.options.groupBy {
                            it.salesOptionCategoryId
                        }.map { (option, value) ->
                            val mapped = value.map { FoodOption(it.salesOptionId, "", it.name, it.price, 0, isSelected = true) }
                            FoodOptionCategory(option, "", 0, 0, 0, mapped)
                        }

                    // The cup category, when present, always comes before the option categories.
                    val menuOptions = offerList + options
                    val amount = it.count

                    val discountInfo = it.generateDiscounts(store, isTakeout)

                    Food(
                        menuId,
                        "",
                        name = menuName,
                        price = discountPrice,
                        priority = 0,
                        menuImg = "",
                        quantity = -1,
                        discountKinds = categoryOffer,
                        collectingStatus = cartRegistrationStatus,
                        foodOptionCategory = menuOptions,
                        salesCount = 0,
                        events = emptyList(),
                        count = amount,
                        discountPrice = discountInfo,
                    )
                }

            PRE_PUT_MENU -> emptyList()
        }

    return OrderTogetherMemberUiModel(
        orderTogetherMemberId = orderTogetherId,
        userId = userId ?: nonUserId,
        name = name,
        phoneNumber = "",
        profileImage = profileImage,
        status = status,
        menus = menu.integrate(),
        isMe = isMe,
        isHost = userId == hostId,
    )
}

/**
 * Two fixed sample members with ids 0 and 1: the first has not put a menu, the second has put a
 * menu yet carries no items, and neither is me or host.
 */
val ONBOARDING_ORDER_TOGETHER_MEMBERS: List<OrderTogetherMemberUiModel> =
    listOf(0, 1).map {
        OrderTogetherMemberUiModel(
            orderTogetherMemberId = "$it",
            userId = "$it",
            name = if (it == 0) "박오더" else "김패써",
            "",
            profileImage = "default/profile.image",
            status = if (it == 0) PRE_PUT_MENU else PUT_MENU,
            menus = emptyList(),
            isMe = false,
            isHost = false,
        )
    }

// Merges identical menus into one entry by adding up their counts.
fun List<Food>.integrate(): List<Food> {
    // The first matching Food keeps its place and has later counts added to it in place, so Food
    // objects from the input list are changed too. For example, X(1), Y(1), X(2) gives X(3), Y(1).
    val foods = mutableListOf<Food>()

    forEach { food ->
        if (foods.isEmpty()) {
            foods.add(food)
        } else {
            val same = foods.firstOrNull { it.isSame(food) }
            if (same != null) {
                same.count = same.count + food.count
            } else {
                foods.add(food)
            }
        }
    }

    return foods
}

/**
 * Two Foods match when identifiers and discountPrice are equal and both hold the same number of
 * categories with the same option identifiers in any order. For example, options [A,B] and [B,A]
 * match, while [A] and [A,B] do not.
 */
fun Food.isSame(menu: Food): Boolean {
    return identifier == menu.identifier &&
        (
            (
                foodOptionCategory.isEmpty() &&
                    menu.foodOptionCategory.isEmpty() &&
                    discountPrice == menu.discountPrice
            ) ||
                (
                    foodOptionCategory.size == menu.foodOptionCategory.size &&
                        foodOptionCategory.map { it.foodOption.map { it.identifier } }.flatten().size ==
                        menu.foodOptionCategory.map { it.foodOption.map { it.identifier } }.flatten().size &&
                        foodOptionCategory.map { it.foodOption.map { it.identifier } }.flatten()
                            .all { menu.foodOptionCategory.map { it.foodOption.map { it.identifier } }.flatten().contains(it) } &&
                        discountPrice == menu.discountPrice
                )
        )
}

/**
 * Builds the discount info for one cart item by picking the first event of each of four types; a
 * missing type leaves its field null and its flag false.
 */
fun OrderTogetherMenu.generateDiscounts(
    store: ResponseStore?,
    isTakeout: Boolean,
): MenuDiscountInfo {
    val store100Event =
        events?.firstOrNull { it.type == "STORE_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU" }
    val brand100Event =
        events?.firstOrNull { it.type == "BRAND_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU" }
    val priceDiscount =
        events?.firstOrNull { it.type == "STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU" }
    val storeEvent =
        events?.firstOrNull { it.type == "STORE_HOSTED_MENU_DISCOUNT_EVENT" }

    // The store 100-won amount is subtracted before the takeout calculation, so takeout and
    // pass-order discounts are computed on the already reduced price.
    val discountPrice = if (store100Event != null) price - store100Event.amount else price

    // When store is null, null discounts are passed to the calculator.
    val takeoutDiscountPrice =
        SalesCalculator.getTakeOutPassorderMenuOffPrice(
            foodPrice = discountPrice,
            foodDiscountKind = discountKind,
            discountInfo = store?.discounts,
            isTakeOut = isTakeout,
        )

    return MenuDiscountInfo(
        store100Event = store100Event?.let { Store100Event(it.eventId ?: "", eventMenuOriginalPrice = price) },
        brand100EventMenu = brand100Event?.let { StoreBrand100Event.Brand100EventMenu(salesMenuId, it.amount + price) },
        takeOutDiscountPrice = takeoutDiscountPrice.takeOutOffPrice.toInt(),
        passOrderDiscountPrice = takeoutDiscountPrice.passorderOffPrice.toInt(),
        store100PriceDiscount =
            priceDiscount?.let {
                ResponseFoodMenuEvent(
                    it.eventId ?: "",
                    it.type,
                    it.amount,
                )
            },
        isAbleAppliedStore100PriceDiscount = priceDiscount != null,
        storeHostedDiscountEvent =
            storeEvent?.let {
                ResponseFoodMenuEvent(
                    it.eventId ?: "",
                    it.type,
                    it.amount,
                )
            },
        storeHostedDiscountEventCanParticipate = storeEvent != null,
        storeHostedEventAccumulatePolicy = EventAccumulatePolicy.findByCode(storeEvent?.accumulatePolicy),
    )
}
