/*
 * Derives participation state and a coupon count from the eligible event types and the coupon
 * issuance status, all fixed at construction.
 */
package com.ralrarix.domain.model.event

import com.ralrarix.core.common.type.CouponIssuedStatusType
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType

data class UserStore100EventParticipatedModel(
    val canParticipateStore100EventTypeList: List<Store100EventType>,
    val couponIssuedStatus: CouponIssuedStatusType
) {
    val isAbleToParticipate: Boolean = canParticipateStore100EventTypeList.isNotEmpty()
    val isNotCompleted: Boolean = couponIssuedStatus == CouponIssuedStatusType.WAITING
    /**
     * Eligibility wins: any listed type gives 4, otherwise WAITING gives 3 and any other status
     * gives 0.
     */
    val couponCount: Int = if (isAbleToParticipate) 4 else (if (isNotCompleted) 3 else 0)
}
