/*
 * Wraps one discount value, either a rate below 1 or a fixed amount of 1 and above, and formats,
 * compares and applies it by that split.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core.common.util.formatMoney
import kotlin.math.roundToInt

data class StoreHostedEventDiscountedPrice(
    val discount: Float
) : Comparable<StoreHostedEventDiscountedPrice> {

    val postFix: String = if (discount >= 1f) "원" else "%"

    override fun toString(): String {
        // Rates print as whole percent: 0.15 gives formatMoney(15) with postfix %.
        return if (discount >= 1) {
            formatMoney(discount.toInt())
        } else {
            formatMoney((discount * 100).roundToInt())
        }
    }

    /**
     * Ordering uses the raw value, so any rate sorts below any fixed amount.
     */
    override fun compareTo(other: StoreHostedEventDiscountedPrice): Int {
        return discount.compareTo(other.discount)
    }

    // Below 1 the discount is a rate, otherwise a fixed amount
    fun apply(price: Int) = if (discount < 1) (price * (1 - discount)).toInt() else price - discount.toInt()
}
