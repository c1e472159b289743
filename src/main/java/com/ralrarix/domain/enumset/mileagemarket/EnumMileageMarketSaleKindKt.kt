/*
 * Turns a sale state code into EnumMileageMarketSaleKind; codes outside 1 to 3, such as 0 or 4,
 * fall back to FREE.
 */
package com.ralrarix.domain.enumset.mileagemarket

fun getEnumMileageMarketSaleKind(state: Int) =
    when(state) {
        1 -> EnumMileageMarketSaleKind.SALE
        2 -> EnumMileageMarketSaleKind.FREE
        3 -> EnumMileageMarketSaleKind.RESERVE
        else -> EnumMileageMarketSaleKind.FREE
    }
