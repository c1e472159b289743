/*
 * Builds the payment method label and sums an order's price and store discount per menu, scaling
 * each menu by its count.
 */
package com.syledex.order.detail.ext

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.order.sumAllDiscount

val Order.paymentMethod: String
    get() {
        val paymentMethod = OrderMethodOfPayment.getInstanceByInt(method_of_payment)?.let {
            it.methodName
        } ?: ""

        val cardName = card_name

        // A non-blank card name stands alone for a normal billing card, shows as method(card) for
        // a Passmoney billing card, and is ignored otherwise. An unknown method code gives an
        // empty method name.
        return if (cardName != null && cardName.isNotBlank()) {
            if (OrderMethodOfPayment.getInstanceByInt(method_of_payment) == OrderMethodOfPayment.Passorder.NormalBillingCard) {
                cardName
            } else if (OrderMethodOfPayment.getInstanceByInt(method_of_payment) == OrderMethodOfPayment.Passorder.PassmoneyBillingCard) {
                "${paymentMethod}(${cardName})"
            } else {
                paymentMethod
            }
        } else {
            paymentMethod
        }
    }

/**
 * 메뉴, 옵션, 일회용 컵 가격을 합한 주문 금액 (토탈, 100원 이벤트 반영)
 */
fun Order.totalPrice(): Int {
    // For example, (priceConsidering100Event 3000 + options 500 + cup 100 × 1) × count 2 gives
    // 7200, so the cup cost also scales with the menu count.
    return menus.fold(0) { accumulator, menu ->
        val priceConsidering100Event = menu.priceConsidering100Event
        val options = menu.options.sumOf { it.price }
        val disposableCupPrice = menu.cup?.let { it.price * it.count } ?: 0

        accumulator + ((priceConsidering100Event + options + disposableCupPrice) * menu.count)
    }
}

/**
 * A negative table_number is treated as take-out. Event discounts count as 0 when events is null.
 */
fun Order.calculateAllStoreDiscount(): Int =
    menus.fold(0) { accumulator, menu ->
        val (totalPassorderOffPrice, totalTakeOutOffPrice) = menu.calculateStoreDiscountPrice(
            discounts = discounts, isTakeOut = table_number < 0
        )

        accumulator + ((totalPassorderOffPrice + totalTakeOutOffPrice + (menu.events?.sumAllDiscount() ?: 0)) * menu.count)
    }
