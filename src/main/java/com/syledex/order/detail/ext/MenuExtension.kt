/*
 * Derives display values for a Menu: a cup label and a store discount split into two totals.
 */
package com.syledex.order.detail.ext

import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.serialized.store.Discount
import com.ralrarix.domain.util.SalesCalculator

/**
 * Any disposableKind other than DISPOSABLE's ordinal maps to the PERSONAL name, and a menu without
 * a cup gets an empty name.
 */
val Menu.cupOptionName: String get() {
    return if (cup != null) {
        when (cup.disposableKind) {
            EnumCupType.DISPOSABLE.ordinal -> EnumCupType.DISPOSABLE.cupName
            else -> EnumCupType.PERSONAL.cupName
        }
    } else ""
}

/**
 * 포장 할인까지 포함한 -> 패스오더 할인가
 */
fun Menu.calculateStoreDiscountPrice(
    discounts: List<Discount>,
    isTakeOut: Boolean
): Pair<Int, Int> {
    val price = price
    val discountKind = discount_kinds

    val displayPriceResult = SalesCalculator.getTakeOutPassorderMenuOffPrice(
        foodPrice = price,
        foodDiscountKind = discountKind,
        discountInfo = discounts,
        isTakeOut = isTakeOut
    )

    // Totals stay Float and are truncated once at the end, so parts of 150.6 and 49.6 give 200,
    // not 199.
    var totalPassorderOffPrice = 0f + displayPriceResult.passorderOffPrice
    var totalTakeOutOffPrice = 0f + displayPriceResult.takeOutOffPrice

    // Each option is priced once with the menu's own discount kind, and the menu count is not
    // applied here.
    options.forEach { option ->
        val result = SalesCalculator.getTakeOutPassorderOptionOffPrice(
            optionPrice = option.price,
            foodDiscountKind = discountKind,
            discountInfo = discounts,
            isTakeOut = isTakeOut
        )

        totalPassorderOffPrice += result.passorderOffPrice
        totalTakeOutOffPrice += result.takeOutOffPrice
    }

    return totalPassorderOffPrice.toInt() to totalTakeOutOffPrice.toInt()
}
