/*
 * Pairs an invitee count with a maximum; no ordering between them is enforced.
 */
package com.ralrarix.domain.model.event

data class SendCoffeeEventTodayLimitModel(
    val inviteeCount: Int,
    val maxInviteeCount: Int
)
