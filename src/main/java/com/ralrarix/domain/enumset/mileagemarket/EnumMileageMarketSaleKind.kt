/*
 * Pairs each mileage market sale kind with its numeric state code.
 */
package com.ralrarix.domain.enumset.mileagemarket

enum class EnumMileageMarketSaleKind(val state: Int) {
    SALE(1),
    FREE(2),
    RESERVE(3)
}
