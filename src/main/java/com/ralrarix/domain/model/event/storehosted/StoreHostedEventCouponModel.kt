/*
 * Maps a store-hosted event's JSON, including its coupons, onto the StoreHostedEventBase
 * properties through kotlinx.serialization, renaming keys with SerialName.
 */
package com.ralrarix.domain.model.event.storehosted

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without a default (identifier, description, status, participation_policy) must be present
 * for decoding to succeed, even when nullable. accumulatePolicy has no SerialName, so its JSON key
 * is the property name itself.
 */
@Serializable
data class StoreHostedEventCouponModel(
    @SerialName("identifier") override val eventId: String,
    @SerialName("name") override val eventName: String = "",
    @SerialName("description") override val description: String?,
    @SerialName("status") override val status: String,
    @SerialName("expected_end_date") override val expectedEndedDate: String? = null,
    @SerialName("started_date") override val startedDate: String? = null,
    @SerialName("finished_date") override val endedDate: String? = null,
    @SerialName("start_time") override val startTime: String? = null,
    @SerialName("end_time") override val endTime: String? = null,
    @SerialName("participation_policy") override val policy: String,
    @SerialName("maximum_benefit_amount") override val maxBenefitPrice: Int? = null,
    @SerialName("created_date") override val createdDate: String? = null,
    @SerialName("event_coupons") val coupons: List<StoreHostedCouponModel>? = null,
    override val accumulatePolicy: String? = null
) : StoreHostedEventBase {

    /**
     * An absent price decodes as 0. min_order_amount has no default, so its key is required,
     * though its value may be null.
     */
    @Serializable
    data class StoreHostedCouponModel(
        @SerialName("coupon_identifier") val couponId: String,
        @SerialName("name") val name: String,
        @SerialName("price") val price: Int = 0,
        @SerialName("min_order_amount") val minOrderPrice: Int?,
        @SerialName("status") val status: String? = null,
        @SerialName("used_date") val lastUsedDate: String? = null,
        @SerialName("issued_date") val issuedDate: String? = null
    )
}
