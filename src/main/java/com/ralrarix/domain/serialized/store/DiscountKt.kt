/*
 * Turns a Discount's value into label text, giving "0" when the value is null.
 */
@file:JvmName("DiscountKt")

package com.ralrarix.domain.serialized.store

import com.ralrarix.core.common.util.formatMoney
import kotlin.math.roundToInt

fun Discount.toPriceOrPercentText(): String {
    discount?.let {
        // Values above 1 are taken as won amounts; others are fractions, so 0.15 becomes 15 and
        // gets a percent sign.
        return if (it > 1) {
            formatMoney(it.toInt()).toString() + "원"
        } else {
            formatMoney((it * 100).roundToInt()).toString() + "%"
        }
    }
    return "0"
}
