/*
 * Pairs a store's model with its coupon count for the coupon event.
 */
package com.ralrarix.domain.model.event

import com.ralrarix.domain.model.store.StoreModel

data class O2OCouponEventStore(
    val couponCount: Int,
    val storeInfo: StoreModel
)
