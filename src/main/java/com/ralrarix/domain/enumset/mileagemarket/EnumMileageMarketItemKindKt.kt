/*
 * Turns a numeric item kind code back into EnumMileageMarketItemKind; any code other than 1 or 2,
 * such as 0 or 7, becomes COUPON.
 */
package com.ralrarix.domain.enumset.mileagemarket

fun getEnumMileageMarketItemKind(kind: Int) =
    when(kind) {
        1 -> EnumMileageMarketItemKind.POINT
        2 -> EnumMileageMarketItemKind.STAMP
        else -> EnumMileageMarketItemKind.COUPON
    }
