/*
 * Holds the kotlinx.serialization models for a user's per-store mileage response, mapping each
 * snake_case JSON key to a Kotlin property. The top-level object carries a list of per-store
 * entries. Each entry stores its mode as a raw integer and exposes it as an enum through a
 * computed property.
 */
package com.ralrarix.domain.serialized.mileage

import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and a missing
 * key takes that default instead of failing.
 */
@Serializable
data class ResponsePasserMileage(
    @SerialName("user_identifier")
    val userIdentifier: String = "",
    @SerialName("passorder_point")
    @Deprecated("")
    val passOrderPoint: Int = 0,
    @SerialName("store_collecting_list")
    val mileageList: List<MileageInfo> = emptyList(),
) {
    /**
     * The computed mileageWay property has no backing field, so it is not serialized; only the raw
     * kind value travels in JSON.
     */
    @Serializable
    data class MileageInfo(
        @SerialName("store_identifier")
        val storeIdentifier: String? = null,
        @SerialName("store_name")
        val storeName: String? = null,
        @SerialName("franchise_identifier")
        val franchiseIdentifier: String? = null,
        @SerialName("franchise_name")
        val franchiseName: String? = null,
        @SerialName("kind")
        val _mileageWay: Int? = null,
        @SerialName("usable_issued_coupons_count")
        val usableCouponCount: Int = 0,
        @SerialName("point_reward")
        val pointReward: PointInfo? = null,
        @SerialName("stamp_reward")
        val stampReward: StampCouponInfo? = null,
        @SerialName("is_exist_sellable_items")
        val isExistSellableItems: Boolean = false,
    ) {
        // Kind 2 means stamp collecting; anything else falls back to points.
        val mileageWay: EnumStoreMileageWay
            get() = when (_mileageWay) {
                2 -> EnumStoreMileageWay.STAMP
                else -> EnumStoreMileageWay.POINT
            }

        /**
         * Absent keys here read as zero.
         */
        @Serializable
        data class PointInfo(
            @SerialName("min_point")
            val minPoint: Int = 0,
            @SerialName("total_point")
            val totalPoint: Int = 0,
            @SerialName("expiry_point")
            val expiryPoint: Int = 0,
        )

        /**
         * Unlike its sibling counts, expiryStamp defaults to null, so a missing key stays
         * distinguishable from an explicit zero.
         */
        @Serializable
        data class StampCouponInfo(
            @SerialName("coupon_identifier")
            val couponIdentifier: String = "",
            @SerialName("coupon_benefit")
            val stampBenefitCondition: Int = 0,
            @SerialName("coupon_conversion_count")
            val stampCount: Int = 0,
            @SerialName("expiry_stamp")
            val expiryStamp: Int? = null,
            @SerialName("total_stamp")
            val totalStamp: Int = 0,
        )
    }
}
