/*
 * Describes the JSON body of a store-hosted event as decoded with kotlinx.serialization, mapping
 * wire keys such as identifier or participation_policy to differently named Kotlin properties. The
 * event holds an optional discount, an optional list of discounted menus and an optional list of
 * coupons, and each coupon and menu carries its own eventId back to the event.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only expectedEndedDate has a default, so it alone may be absent from the JSON; with default Json
 * settings the other nullable fields must still be present, though they may be null.
 */
@Serializable
data class StoreHostedEventBody(
    @SerialName("identifier") val eventId: String,
    @SerialName("name") val eventName: String,
    val description: String?,
    @SerialName("store_identifier") val storeId: String,
    @SerialName("type") val eventType: String,
    val status: String,
    @SerialName("expected_finish_date") val expectedEndedDate: String? = null,
    @SerialName("started_date") val startedDate: String?,
    @SerialName("finished_date") val endedDate: String?,
    @SerialName("start_time") val startTime: String?,
    @SerialName("end_time") val endTime: String?,
    @SerialName("accumulate_policy") val accumulatePolicy: String,
    @SerialName("participation_policy") val policy: String,
    @SerialName("maximum_benefit_amount") val maxBenefitPrice: Int?,
    @SerialName("created_date") val createdDate: String,
    val discount: StoreHostedEventDiscount?,
    @SerialName("event_menus") val menus: List<StoreHostedEventDiscountMenu>?,
    @SerialName("event_coupons") val coupons: List<StoreHostedEventCoupon>?
) {

    @Serializable
    data class StoreHostedEventCoupon(
        @SerialName("identifier") val couponId: String,
        @SerialName("event_identifier") val eventId: String,
        @SerialName("name") val couponName: String,
        val price: Int, // 쿠폰 가격
        @SerialName("min_order_amount") val minOrderPrice: Int?, // 최소 주문 금액
        val status: String, //쿠폰 이벤트 상태
    )

    /**
     * The type is kept as a raw String, and both percentage and discountPrice are nullable, so
     * nothing here checks which one is filled.
     */
    @Serializable
    data class StoreHostedEventDiscount(
        val type: String,
        val percentage: Float?,
        @SerialName("amount") val discountPrice: Int?,
    )

    /**
     * maxQuantityPerOrder has no default, so under default Json settings its key must appear even
     * when the value is null.
     */
    @Serializable
    data class StoreHostedEventDiscountMenu(
        @SerialName("identifier") val menuId: String,
        @SerialName("event_identifier") val eventId: String,
        @SerialName("menu_code") val menuCode: String,
        @SerialName("max_quantity_per_order") val maxQuantityPerOrder: Int?
    )
}
