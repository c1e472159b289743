/*
 * Gson-parsed mileage totals for a user, converted into the domain TotalMileage by toTotalMileage.
 */
package com.ralrarix.data.entity.response

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.user.TotalMileage

data class ResponseTotalMileage(
    @SerializedName("total_store_points") val totalStorePoints: Int,
    @SerializedName("total_usable_coupons_count") val totalUsableCoupons: Int,
    @SerializedName("total_store_stamps") val totalUsableStampCount: Int
) {
    /**
     * Arguments pass by position, so their order must match the TotalMileage constructor; the
     * stamps key feeds totalUsableStampCount.
     */
    fun toTotalMileage(): TotalMileage {
        return TotalMileage(
            totalStorePoints,
            totalUsableCoupons,
            totalUsableStampCount
        )
    }
}
