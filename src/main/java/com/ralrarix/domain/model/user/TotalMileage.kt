/*
 * Holds usable point, mileage coupon and stamp totals.
 */
package com.ralrarix.domain.model.user

// 사용가능한 모든 마일리지의 합
data class TotalMileage(
    val usablePoints: Int,
    val usableMileageCoupon: Int,
    val usableStamp: Int
) {
    /**
     * Stamps are ignored, so a positive points or coupon count is enough to return true.
     */
    fun checkUsable(): Boolean {
        return usablePoints > 0 || usableMileageCoupon > 0
    }
}
