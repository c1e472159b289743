/*
 * One page of coupon event stores with an end-page flag; defaults are false and an empty list.
 */
package com.ralrarix.domain.model.event

data class O2OCouponEventStoresWrapper(
    val isEndPage: Boolean = false,
    val stores: List<O2OCouponEventStore> = emptyList()
)
