package com.ralrarix.domain.serialized.mileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.store.EnumMileageHistoryStatus
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay

/**
 * One row of a store's point or stamp history. kind and status arrive as codes and are read
 * through mileageKind and mileageStatus.
 */
data class ResponseStoreMileageHistory(
    @SerializedName("identifier")
    val pointIdentifier: String,
    @SerializedName("point")
    val point: Int,
    @SerializedName("kind")
    val _mileageKind: Int,
    @SerializedName("status")
    val _mileageStatus: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("expiry_date")
    val expiryDate: String?,
) {
    /**
     * Server codes 1 and 2 map to POINT and STAMP; any other code reads as NOTHING.
     */
    val mileageKind: EnumStoreMileageWay
        get() = when (_mileageKind) {
            1 -> EnumStoreMileageWay.POINT
            2 -> EnumStoreMileageWay.STAMP
            else -> EnumStoreMileageWay.NOTHING
        }

    val mileageStatus: EnumMileageHistoryStatus
        get() = EnumMileageHistoryStatus.getMileageStatus(_mileageStatus)
}
