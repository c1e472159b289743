/*
 * Maps a Gson-parsed expiry response: a raw kind code and the total expiring points, with the code
 * turned into a mileage way.
 */
package com.ralrarix.domain.serialized.mileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay

data class ResponseMileageExpiry(
    @SerializedName("kind")
    val _pointKind: Int,
    @SerializedName("total_expiry_point")
    val expiryPoint: Int,
) {
    /**
     * Computed on each read; codes other than 1 or 2 give NOTHING rather than failing.
     */
    val pointKind: EnumStoreMileageWay
        get() = when(_pointKind) {
            1 -> EnumStoreMileageWay.POINT
            2 -> EnumStoreMileageWay.STAMP
            else -> EnumStoreMileageWay.NOTHING
        }
}
