/*
 * Converts a domain coupon event into the UI model by parsing date strings into LocalDateTime and
 * wrapping raw values in display types. Status and policy codes are looked up, the dates and daily
 * times are combined into one duration, and the coupons are converted and then sorted. A fixed
 * preview instance sits alongside for use without live data.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core.common.model.store.schedule.TimeUnit
import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventCouponModel

import java.time.LocalDateTime

fun StoreHostedEventCouponModel.toUiModel(): StoreHostedCouponEventUiModel {
    // The right-hand status still refers to the receiver's property, because the local is not in
    // scope until its own initializer has run.
    val status = StoreHostedEventStatusType.find(status)
    val policy = StoreHostedEventPolicyType.findByCode(policy)
    // End falls back to expectedEndedDate when endedDate is null, and a null start leaves that
    // side of the range open.
    val date = StoreHostedEventDate(
        start = startedDate?.let { DateUtil.toLocalDateTimeFromString(it) },
        end = endedDate?.let { DateUtil.toLocalDateTimeFromString(it) }
            ?: expectedEndedDate?.let { DateUtil.toLocalDateTimeFromString(it) }
    )

    // Daily times are kept only when both offsets are present, so a single offset is dropped.
    val time = if (startTime != null && endTime != null) {
        StoreHostedEventTime(
            start = TimeUnit.toTimeUnitFromTimeOffset(startTime),
            end = TimeUnit.toTimeUnitFromTimeOffset(endTime)
        )
    } else null
    val duration = StoreHostedEventDurationUiModel(date, time)
    val createdDate = DateUtil.toLocalDateTimeFromString(createdDate)
    // Coupons are ordered by status ordinal ascending, then larger discount first, then smaller
    // minimum order, with no minimum counted as 0. For example, two coupons with the same status
    // and discounts of 3000 and 1000 put the 3000 one first. A null coupon list becomes an empty
    // list.
    val coupons = coupons?.map {
        StoreHostedCouponUiModel(
            couponId = it.couponId,
            discountedPrice = StoreHostedEventDiscountedPrice(it.price.toFloat()),
            minOrderPrice = it.minOrderPrice?.let { price -> StoreHostedEventCouponMinOrderPrice(price) },
            status = StoreHostedCouponStatusType.find(it.status),
            usedDate = it.lastUsedDate?.let { date -> DateUtil.toLocalDateTimeFromString(date) },
            issuedDate = it.issuedDate?.let { date -> DateUtil.toLocalDateTimeFromString(date) }
        )
    }?.sortedWith(compareBy({ it.status.ordinal }, { -it.discountedPrice.discount }, { it.minOrderPrice?.price ?: 0 }))
        ?: emptyList()

    return StoreHostedCouponEventUiModel(
        eventId = eventId,
        name = eventName,
        description = description,
        coupons = coupons,
        status = status,
        policy = policy,
        duration = duration,
        createdDate = createdDate
    )
}

/**
 * Holds ten coupons with ids 1 to 10, each with a discount and minimum order of 1000 times its
 * index, and timestamps taken when this property is initialized.
 */
val TEST_STORE_HOSTED_COUPON_EVENT = StoreHostedCouponEventUiModel(
    eventId = "",
    name = "이벤트 정보",
    description = "이벤트 설명입니다.",
    coupons = (1..10).map {
        StoreHostedCouponUiModel(
            couponId = "$it",
            discountedPrice = StoreHostedEventDiscountedPrice(1000f * it),
            minOrderPrice = StoreHostedEventCouponMinOrderPrice(1000 * it),
            status = StoreHostedCouponStatusType.DOWNLOADED,
            usedDate = LocalDateTime.now(),
            issuedDate = LocalDateTime.now()
        )
    },
    status = StoreHostedEventStatusType.IN_PROGRESS,
    policy = StoreHostedEventPolicyType.ONLY_ONE_TIME,
    duration = TEST_STORE_HOSTED_EVENT_DURATION,
    createdDate = LocalDateTime.now()
)
