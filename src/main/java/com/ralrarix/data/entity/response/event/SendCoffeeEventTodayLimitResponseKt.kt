/*
 * Maps the limit response to its domain model, passing both counts by position in constructor
 * order.
 */
@file:JvmName("SendCoffeeEventTodayLimitResponseKt")

package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.model.event.SendCoffeeEventTodayLimitModel

fun SendCoffeeEventTodayLimitResponse.toModel(): SendCoffeeEventTodayLimitModel =
    SendCoffeeEventTodayLimitModel(
        inviteeCount, maxInviteeCount
    )
