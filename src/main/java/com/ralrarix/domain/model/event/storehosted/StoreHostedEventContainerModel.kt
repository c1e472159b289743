/*
 * Pairs a list of discount events with at most one coupon event, which may be null.
 */
package com.ralrarix.domain.model.event.storehosted

data class StoreHostedEventContainerModel(
    val storeHostedDiscountEvent:List<StoreHostedEventDiscountModel>,
    val storeHostedCouponEvent:StoreHostedEventCouponModel?
)
