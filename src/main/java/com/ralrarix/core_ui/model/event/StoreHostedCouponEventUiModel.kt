/*
 * Describes a store-hosted coupon event for display. Its derived values are computed once at
 * construction from coupons and status: the highest discount, whether the event is running, and
 * whether any coupon can be downloaded or is unused.
 */
package com.ralrarix.core_ui.model.event

import java.time.LocalDateTime

data class StoreHostedCouponEventUiModel(
    val eventId: String,
    override val name: String,
    override val description: String?,
    val coupons: List<StoreHostedCouponUiModel>,
    override val status: StoreHostedEventStatusType,
    override val policy: StoreHostedEventPolicyType,
    override val duration: StoreHostedEventDurationUiModel,
    override val createdDate: LocalDateTime,
    override val eventType: StoreHostedEventType = StoreHostedEventType.STORE_HOSTED_EVENT_COUPON
) : StoreHostedEventUiModel {

    /**
     * Null when coupons is empty; otherwise the largest discountedPrice, so 1000 and 3000 give
     * 3000.
     */
    val maxCouponPrice = coupons.maxByOrNull {
        it.discountedPrice
    }?.discountedPrice

    val isInProgressEvent: Boolean = status == StoreHostedEventStatusType.IN_PROGRESS

    val isDownloadableCoupon: Boolean =
        coupons.any { it.status == StoreHostedCouponStatusType.DOWNLOADABLE }

    /**
     * False for an empty coupon list.
     */
    val isUsableCoupon: Boolean = coupons.any { !it.isUsed }
}
