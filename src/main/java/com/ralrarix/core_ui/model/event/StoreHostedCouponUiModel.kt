/*
 * Holds one store-hosted coupon for display and derives two flags from its status and dates when
 * it is built. Download state is checked first, and a coupon still downloadable is never reported
 * as used.
 */
package com.ralrarix.core_ui.model.event

import java.time.LocalDateTime

data class StoreHostedCouponUiModel(
    val couponId: String,
    val discountedPrice : StoreHostedEventDiscountedPrice,
    val minOrderPrice : StoreHostedEventCouponMinOrderPrice?,
    val status : StoreHostedCouponStatusType,
    val usedDate : LocalDateTime?,
    val issuedDate : LocalDateTime?,
) {
    val isDownloadable : Boolean = (status == StoreHostedCouponStatusType.DOWNLOADABLE || status == StoreHostedCouponStatusType.DOWNLOADING)

    /**
     * For a coupon that is not downloadable with both dates set, it counts as used only if it was
     * issued strictly before use; issued 10:00 and used 10:05 gives true, while equal times give
     * false.
     */
    val isUsed : Boolean = if(isDownloadable || usedDate == null || issuedDate == null) false
    else (issuedDate < usedDate)

    companion object {
        // Placeholder with an empty id, zero discount and UN_DOWNLOADABLE status, so both derived
        // flags come out false.
        fun empty() = StoreHostedCouponUiModel(
            couponId = "",
            discountedPrice = StoreHostedEventDiscountedPrice(0f),
            minOrderPrice = null,
            status = StoreHostedCouponStatusType.UN_DOWNLOADABLE,
            usedDate = null,
            issuedDate = null,
        )
    }
}
