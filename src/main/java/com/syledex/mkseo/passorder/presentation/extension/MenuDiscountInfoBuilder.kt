/*
 * Applies optional discount events to a running menu price and records the accepted ones in a copy
 * of MenuDiscountInfo, which build returns. Each apply call subtracts its event's discount from
 * the price left by earlier accepted calls, so the order of calls inside the builder lambda
 * decides which events fit.
 */
package com.syledex.mkseo.passorder.presentation.extension

import com.ralrarix.domain.serialized.food.EventAccumulatePolicy
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.food.ResponseFoodMenuEvent

class MenuDiscountInfoBuilder(
        menuPrice: Int,
        menuDiscount: MenuDiscountInfo,
        builder: MenuDiscountInfoBuilder.() -> Unit = {}
) {
    private val MIN_MENU_PRICE = 100

    private var currentPrice = menuPrice
    private var currentDiscount = menuDiscount

    init {
        // Runs the caller's apply calls during construction, so build can be called right after.
        this.builder()
    }

    fun applyStoreHostedEvent(isOrderable: Boolean, isOnSale: Boolean, accumulatePolicy: EventAccumulatePolicy?, discount: ResponseFoodMenuEvent?, maxQuantityLimitPerPerson: Int?) {
        discount ?: return
        val newPrice = currentPrice - discount.discount
        // Example: a price of 300 with a discount of 250 gives 50, which is below 100, so the
        // event is dropped and the price stays 300.
        if (newPrice >= MIN_MENU_PRICE) {
            currentDiscount = currentDiscount.copy(storeHostedDiscountEvent = discount,
                    storeHostedDiscountEventCanParticipate = isOrderable && isOnSale,
                    maxStoreHostedDiscountCount = isOrderable.let {
                        if (it && isOnSale) maxQuantityLimitPerPerson else null
                    }, storeHostedEventAccumulatePolicy = accumulatePolicy)
            currentPrice = newPrice
        }
    }

    fun applyStore100PriceDiscount(discount: ResponseFoodMenuEvent?) {
        discount ?: return
        val newPrice = currentPrice - discount.discount
        if (newPrice >= MIN_MENU_PRICE) {
            currentDiscount = currentDiscount.copy(store100PriceDiscount = discount,
                    isAbleAppliedStore100PriceDiscount = currentDiscount.isAbleAppliedStore100PriceDiscount)
            currentPrice = newPrice
        }
    }

    fun build(): MenuDiscountInfo {
        return currentDiscount
    }

}
