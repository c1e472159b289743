/*
 * Converts a store-hosted event body into one of two domain models. toDiscountModel copies the
 * shared event fields, converts the nested discount through toModel, reduces each menu to its code
 * and per-order limit, and adds participation and alarm values from the caller. toCouponModel
 * copies the same shared fields and adds usage data to each coupon, looked up by coupon id.
 */
@file:JvmName("StoreHostedEventResponseKt")

package com.ralrarix.data.entity.response.storeevent

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventCouponModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventDiscountModel

/**
 * The three parameters are not read from the body, so the caller must supply them.
 */
fun StoreHostedEventBody.toDiscountModel(
    canParticipate: Boolean,
    lastParticipatedDate: String?,
    isAlreadySendAlarm: Boolean
): StoreHostedEventDiscountModel {
    // Arguments are passed by position, so their order must match the model constructor. A null
    // discount or menus list stays null and does not become empty.
    return StoreHostedEventDiscountModel(
        eventId,
        eventName,
        description,
        status,
        expectedEndedDate,
        startedDate,
        endedDate,
        startTime,
        endTime,
        policy,
        maxBenefitPrice,
        createdDate,
        discount?.toModel(),
        menus?.map { StoreHostedEventDiscountModel.Menu(it.menuCode, it.maxQuantityPerOrder) },
        accumulatePolicy,
        canParticipate,
        lastParticipatedDate,
        isAlreadySendAlarm
    )
}

fun StoreHostedEventBody.StoreHostedEventDiscount.toModel(): StoreHostedEventDiscountModel.StoreHostedEventDiscount {
    return StoreHostedEventDiscountModel.StoreHostedEventDiscount(
        type, percentage, discountPrice
    )
}

fun StoreHostedEventBody.toCouponModel(
    couponUsedInfo: Map<String, CanParticipateCouponBody>?
): StoreHostedEventCouponModel {
    return StoreHostedEventCouponModel(
        eventId,
        eventName,
        description,
        status,
        expectedEndedDate,
        startedDate,
        endedDate,
        startTime,
        endTime,
        policy,
        maxBenefitPrice,
        createdDate,
        coupons?.map {
            // If the map is null or lacks this coupon id, the coupon's state, lastUsedDate and
            // issuedDate are all null.
            val participatedState = couponUsedInfo?.get(it.couponId)
            StoreHostedEventCouponModel.StoreHostedCouponModel(
                it.couponId,
                it.couponName,
                it.price,
                it.minOrderPrice,
                participatedState?.state,
                participatedState?.lastUsedDate,
                participatedState?.issuedDate
            )
        },
        accumulatePolicy
    )
}
