/*
 * Prepares menu categories for display by dropping 100-won-deal foods whose event is not listed,
 * then attaching each food's discount breakdown. generateAddedInfo calls calculateMenuOffPrice for
 * each food. That method picks a store-hosted event and checks the store-100 price discount
 * through isAbleApplyEvent, which uses getMinAblePrice and allows a discount only if at least 100
 * remains.
 */
package com.syledex.mkseo.passorder.presentation.extension

import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType
import com.ralrarix.core_ui.model.event.isInProgressTime
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.event.getBrand100EventOfMenu
import com.ralrarix.domain.model.event.getStore100EventOfMenu
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.food.ResponseFoodMenuEvent
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.store.Discount
import com.ralrarix.domain.util.SalesCalculator

fun List<ResponseMenu>.generateAddedInfo(
    storeDiscounts: List<Discount>?,
    isTakeOut: Boolean,
    storeEvent: StoreEventWrapper,
    storeHostedDiscountEvent: List<StoreHostedDiscountEventUiModel>,
    isOrderTogetherHost: Boolean,
    isAbleParticipateStore100PriceDiscount: Boolean,
): List<ResponseMenu> {
    // Store events match by event identifier, but brand events by each event menu's sales menu
    // identifier, so below they are checked against different food fields.
    val storeEventIdentifiers = storeEvent.store100Events.map { it.eventIdentifier }
    val brandEventIdentifiers: List<String> = storeEvent.brand100Events.flatMap {
        it.eventMenus.mapNotNull { menu -> menu.salesMenuIdentifier }
    }

    // 진행 중이지 않은 100원딜 이벤트 메뉴를 제외하고, 남은 메뉴가 없는 카테고리는 제외한다
    return this
        .filter { responseMenu ->
            val availableFoods = responseMenu.foods?.filter { foods ->
                if (foods.eventIdentifier100Deal != null) {
                    // A 100-won-deal food stays only if its deal id is a listed store event, or
                    // the food's identifier appears among the brand event menu identifiers.
                    storeEventIdentifiers.contains(foods.eventIdentifier100Deal) || brandEventIdentifiers.contains(foods.identifier)
                } else true
            } ?: emptyList()
            // A category whose foods are null or all filtered out is dropped; otherwise its foods
            // list is replaced in place, which also changes the caller's ResponseMenu objects.
            if (availableFoods.isEmpty()) {
                false
            } else {
                responseMenu.foods = availableFoods
                true
            }
        }
        .map { menu ->
            menu.foods = menu.foods?.map { food ->
                food.calculateMenuOffPrice(
                    storeDiscounts = storeDiscounts,
                    isTakeOut = isTakeOut,
                    storeEventInfo = storeEvent,
                    storeHostedDiscountEvent = storeHostedDiscountEvent,
                    isOrderTogetherHost = isOrderTogetherHost,
                    isAbleParticipateStore100PriceDiscount = isAbleParticipateStore100PriceDiscount,
                )
            }
            // The same menu objects come back with priced food copies; named arguments matter
            // because calculateMenuOffPrice lists isAbleParticipateStore100PriceDiscount before
            // isOrderTogetherHost.
            menu
        }
}

fun Food.calculateMenuOffPrice(
    storeDiscounts: List<Discount>?,
    isTakeOut: Boolean,
    storeEventInfo: StoreEventWrapper,
    storeHostedDiscountEvent: List<StoreHostedDiscountEventUiModel>,
    isAbleParticipateStore100PriceDiscount: Boolean,
    isOrderTogetherHost: Boolean,
): Food {
    // menuOff holds the take-out and pass-order discounts, and its total is the base that each
    // event check below adds to.
    val menuOff = SalesCalculator.getTakeOutPassorderMenuOffPrice(
        foodPrice = this.price,
        foodDiscountKind = discountKinds,
        discountInfo = storeDiscounts,
        isTakeOut = isTakeOut
    )

    // 매장100 가격할인, 우대 쿠폰이 중복 적용가능한지 매장별로 설정되어 있는 플래그가 있으므로 해당 값을 만족할 떄만 event 를 세팅한다.
    val store100EventInMenu: ResponseFoodMenuEvent? = if (isAbleParticipateStore100PriceDiscount) {
        events.firstOrNull { it.foodMenuEventType == "STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU" }
    } else {
        null
    }

    val brand100EventOfMenu = storeEventInfo.getBrand100EventOfMenu(this.eventIdentifier100Deal)
    val brandEvent100InMenu: StoreBrand100Event.Brand100EventMenu? =
        brand100EventOfMenu
            ?.eventMenus
            ?.firstOrNull { it.salesMenuIdentifier == this.identifier }

    // Keeps hosted-discount events that still leave at least 100 after menuOff, keyed by
    // identifier; if identifiers repeat, associateBy keeps the last.
    val storeHostedEventsInMenu = this.events
        .filter { event ->
            event.foodMenuEventType == "STORE_HOSTED_MENU_DISCOUNT_EVENT" &&
                isAbleApplyEvent(
                    storeDiscounts = storeDiscounts,
                    isTakeOut = isTakeOut,
                    totalDiscountPrice = menuOff.total,
                    price = event.discount
                )
        }
        .associateBy(ResponseFoodMenuEvent::identifier)
    // Drops events missing from that map, one-time events already joined that can no longer be
    // joined, events on their last day past their time, and, for non-hosts, unjoinable ones. The
    // highest discount comes first, but a joinable running event wins: with A at 500 unjoinable
    // and B at 300 joinable and running, B is chosen; if none qualifies, A is.
    val standardStoreHostedEvent = storeHostedDiscountEvent
        .filter { event -> // 이미 참여해서 한번만 적용되면서 오늘까지 참여가능한 이벤트는 참여가 불가능한 상태이므로 해당 이벤트는 미노출
            storeHostedEventsInMenu.containsKey(event.eventId) &&
                (event.canParticipate || !event.isAlreadyParticipate() || event.policy != StoreHostedEventPolicyType.ONLY_ONE_TIME) &&
                (!event.duration.isLastDay || !event.duration.isPastTime) &&
                (isOrderTogetherHost || event.canParticipate)
        }
        .sortedByDescending { event -> storeHostedEventsInMenu[event.eventId]?.discount ?: 0 }
        .let { events -> events.firstOrNull { it.canParticipate && it.duration.isInProgressTime() } ?: events.firstOrNull() }

    val menuLimitCount = standardStoreHostedEvent?.menus?.firstOrNull { it.code == code }?.maxCount

    val storeHostedEventInMenu = standardStoreHostedEvent?.let { storeHostedEventsInMenu[it.eventId] }

    // 우대 이벤트 할인까지 적용한 뒤에도 매장100 가격할인을 적용할 수 있는지 확인한다
    val isAbleStore100PriceDiscountWhenStoreEventUse = isAbleParticipateStore100PriceDiscount &&
        store100EventInMenu != null &&
        isAbleApplyEvent(
            storeDiscounts = storeDiscounts,
            isTakeOut = isTakeOut,
            totalDiscountPrice = menuOff.total + (storeHostedEventInMenu?.discount ?: 0),
            price = store100EventInMenu.discount
        )

    // The builder applies the hosted event before the store-100 discount, whose eligibility was
    // checked against menuOff plus the hosted event's discount.
    return copy(
        discountPrice = MenuDiscountInfoBuilder(
            price,
            MenuDiscountInfo(
                store100Event = storeEventInfo.getStore100EventOfMenu(eventIdentifier100Deal),
                brand100Event = brand100EventOfMenu,
                brand100EventMenu = brandEvent100InMenu,
                takeOutDiscountPrice = menuOff.takeOutOffPrice.toInt(),
                passOrderDiscountPrice = menuOff.passorderOffPrice.toInt(),
                isAbleAppliedStore100PriceDiscount = isAbleStore100PriceDiscountWhenStoreEventUse,
            ),
        ) {
            // The first flag needs the event to be joinable and running, the second only running;
            // both are false when no event was chosen.
            applyStoreHostedEvent(
                standardStoreHostedEvent?.let { it.canParticipate && it.duration.isInProgressTime() } ?: false,
                standardStoreHostedEvent?.isInProgressTime ?: false,
                standardStoreHostedEvent?.accumulatePolicy,
                storeHostedEventInMenu,
                menuLimitCount,
            )
            applyStore100PriceDiscount(store100EventInMenu)
        }.build()
    )
}

fun Food.getMinAblePrice(
    storeDiscounts: List<Discount>?,
    isTakeOut: Boolean,
    totalDiscountPrice: Float
): Float {
    // Adds up negative option prices from categories with a null or blank identifier, each minus
    // its own discount total and truncated to Int, plus negative cup prices.
    var minPrice = 0
    foodOptionCategory.forEach { it ->
        if (it.identifier.isNullOrBlank()) {
            it.foodOption.forEach {
                if (it.price < 0) {
                    val optionOffPrice = SalesCalculator.getTakeOutPassorderOptionOffPrice(
                        optionPrice = it.price,
                        foodDiscountKind = discountKinds,
                        discountInfo = storeDiscounts,
                        isTakeOut = isTakeOut
                    )

                    minPrice += (it.price - optionOffPrice.total).toInt()
                }
            }
        }
    }
    disposableCupList?.forEach {
        if (it.price < 0) {
            minPrice += it.price
        }
    }
    // Example: price 5000, discounts 500, a -1000 option with no option discount and a -300 cup
    // give 5000 - 500 - 1300 = 3200.
    return price - totalDiscountPrice + minPrice
}

fun Food.isAbleApplyEvent(
    storeDiscounts: List<Discount>?,
    isTakeOut: Boolean,
    totalDiscountPrice: Float,
    price: Int
): Boolean {
    // The Float is truncated first, so from a minimum of 3200.9 a 3100 discount leaves 100 and
    // passes, while 3101 fails.
    return getMinAblePrice(storeDiscounts, isTakeOut, totalDiscountPrice).toInt() - price >= 100
}
