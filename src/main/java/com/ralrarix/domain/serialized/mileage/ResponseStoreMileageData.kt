/*
 * Maps a store's mileage settings from JSON via kotlinx.serialization, with getters that turn the
 * raw kind codes into enums on each read. Absent fields take their defaults, so a missing
 * point_kind reads as POINT.
 */
package com.ralrarix.domain.serialized.mileage

import com.ralrarix.domain.enumset.store.EnumStoreMileageStatus
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseStoreMileageData(
    @SerialName("collecting_kind")
    val _mileageKind: Int = 0,
    @SerialName("collecting_rate")
    val mileageRate: Float = 0f,
    @SerialName("min_point")
    val minPoint: Int = 0,
    @SerialName("point_kind")
    val _pointKind: Int = 1,
    @SerialName("user_total_point")
    val userTotalPoint: Int = 0,
    @SerialName("stamp_rewards")
    val stampRewards: List<StampInfo>? = null
): java.io.Serializable {
    /**
     * Any code but 1 also gives SOLO, so only 0, or an absent field defaulting to 0, means
     * FRANCHISE_INTEGRATION.
     */
    val mileageKind: EnumStoreMileageStatus
        get() = when(_mileageKind) {
            0 -> EnumStoreMileageStatus.FRANCHISE_INTEGRATION
            1 -> EnumStoreMileageStatus.SOLO
            else -> EnumStoreMileageStatus.SOLO
        }
    val pointKind: EnumStoreMileageWay
        get() = when (_pointKind) {
            1 -> EnumStoreMileageWay.POINT
            2 -> EnumStoreMileageWay.STAMP
            else -> EnumStoreMileageWay.NOTHING
        }

    /**
     * Neither field has a default, so every stamp reward entry must carry both count and benefit
     * or decoding fails.
     */
    @Serializable
    data class StampInfo(
        val count: Int,
        @SerialName("benefit")
        val couponPrice: Int,
    ): java.io.Serializable
}
