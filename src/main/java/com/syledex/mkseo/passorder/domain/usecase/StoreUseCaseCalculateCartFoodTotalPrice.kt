/*
 * Sums a cart into one price result: list price, receipt price, the receipt price without cup
 * options, and separate totals for each discount kind. Each food adds its calculateTotalPrice
 * result and its per-unit discounts multiplied by its count. Only selected options are read.
 * Cup-option prices are summed on their own, and other option prices go through SalesCalculator
 * for take-out and pass-order reductions. All totals are local Int accumulators, so the result
 * depends only on the arguments.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.food.CartMenuPriceUiModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.calculateTotalPrice
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.SalesCalculator
import com.syledex.mkseo.passorder.presentation.ui.order.model.CalculatePriceResultUiModel

/**
 * Per-unit discount amounts on each food are multiplied by its count, and a negative tableNumber
 * is passed on as the isTakeOut flag.
 */
internal fun calculateCartFoodTotalPrice(cartList: List<Food>, store: ResponseStore?, tableNumber: Int): CalculatePriceResultUiModel{
    var cartPrice = 0
    var cartDiscountPrice = 0
    var cartCupOption = 0
    var passOrderDiscount = 0
    var direktOrderDiscount = 0
    var dealPrice = 0
    var brandDealPrice = 0
    var allDayDiscount = 0
    var storeDiscount = 0
    // For both deal kinds, the saving is the event's original price minus the food's price, and a
    // food without that event adds 0.
    cartList.forEach { food ->
        val model = food.calculateTotalPrice(store?.discounts, tableNumber < 0)
        // 테이크아웃 디스카운트 할인
        direktOrderDiscount += food.discountPrice.takeOutDiscountPrice * food.count

        // 패스오더 할인
        passOrderDiscount += food.discountPrice.passOrderDiscountPrice * food.count
        // 100원 딜 할인인 경우
        dealPrice += (food.discountPrice.store100Event?.let { it.eventMenuOriginalPrice - food.price } ?: 0) * food.count
        // 브랜드 100딜
        brandDealPrice += (food.discountPrice.brand100EventMenu?.let { it.originalPrice - food.price } ?: 0) * food.count
        // 전체 금액 할인
        allDayDiscount += (food.discountPrice.getStore100PriceDiscount()?.discount ?: 0) * food.count

        // 매장 이벤트 할인
        storeDiscount += food.discountPrice.getStoreHostedDiscountPrice() * food.count

        // Options whose isSelected is false add nothing to any total.
        food.foodOptionCategory.forEach { option ->
            // 선택된 옵션
            val list = option.foodOption.filter { it.isSelected }
            list.forEach { subOption ->
                if (option.isCupOption){
                    // 컵옵션 금액 합계
                    if (subOption.price * food.count > 0) {
                        // Only a positive total is added, so free cup options leave cartCupOption
                        // at 0. For example, a price of 500 with a count of 2 adds 1000.
                        cartCupOption += subOption.price * food.count
                    }
                }else{
                    // The returned off-prices are truncated by toInt before being multiplied by
                    // count, so fractional reductions are dropped for each unit.
                    val price = SalesCalculator.getTakeOutPassorderOptionOffPrice(
                        optionPrice = subOption.price,
                        foodDiscountKind = food.discountKinds,
                        discountInfo = store?.discounts,
                        isTakeOut = (tableNumber < 0)
                    )
                    // 컵옵션이 아닌 옵션 가격에 대해서 테이크아웃 할인 패스오더 할인
                    direktOrderDiscount += price.takeOutOffPrice.toInt() * food.count
                    passOrderDiscount += price.passorderOffPrice.toInt() * food.count
                }
            }
        }
        // 총금액합계 기본영수증 상 최종 가격
        cartDiscountPrice += model.discountedPrice

        // 총금액
        cartPrice += model.originalPrice

    }

    // cartCupOption only ever grows by positive amounts. When it is above 0, the second field is
    // the receipt price minus the cup options, for example 9000 - 1000 = 8000.
    return if (cartCupOption > 0) {
        CalculatePriceResultUiModel(
            CartMenuPriceUiModel(cartPrice, cartDiscountPrice),
            // 컵옵션 금액을 뺀 금액
            cartDiscountPrice - cartCupOption,
            cartCupOption,
            direktOrderDiscount,
            passOrderDiscount,
            dealPrice,
            brandDealPrice,
            storeDiscount,
            allDayDiscount
        )
    } else {
        // With no cup options, the receipt price is passed through unchanged and the cup total is
        // 0.
        CalculatePriceResultUiModel(
            CartMenuPriceUiModel(cartPrice, cartDiscountPrice),
            cartDiscountPrice,
            0,
            direktOrderDiscount,
            passOrderDiscount,
            dealPrice,
            brandDealPrice,
            storeDiscount,
            allDayDiscount
        )
    }
}
