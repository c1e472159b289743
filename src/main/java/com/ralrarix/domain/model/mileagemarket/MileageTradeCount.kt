/*
 * Holds post counts by sale state, plus a reservation count.
 */
package com.ralrarix.domain.model.mileagemarket

data class MileageTradeCount(
    val totalPostCount: Int,
    val nowSalePostCount: Int,
    val soldOutPostCount: Int,
    val saleWaitingPostCount: Int,
    val reservationCount: Int
) {
    companion object {
        /**
         * Shared instance with every count at zero; since the fields are read-only, changed values
         * come from copy.
         */
        val DEFAULT = MileageTradeCount(
            totalPostCount = 0,
            nowSalePostCount = 0,
            soldOutPostCount = 0,
            saleWaitingPostCount = 0,
            reservationCount = 0
        )
    }
}
