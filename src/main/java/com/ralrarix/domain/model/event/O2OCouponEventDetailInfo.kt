/*
 * Coupon event state for one store; built with no arguments, it is WAITING, hidden, not
 * participated, unused, not downloadable, with zero coupons remaining.
 */
package com.ralrarix.domain.model.event

import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreStatus

data class O2OCouponEventDetailInfo(
    val status: EnumO2OCouponEventStoreStatus = EnumO2OCouponEventStoreStatus.WAITING,
    val isVisible: Boolean = false,
    val isParticipated: Boolean = false,
    val isUsed: Boolean = false,
    val isAbleToDownload: Boolean = false,
    val remainCouponCount: Int = 0
)
