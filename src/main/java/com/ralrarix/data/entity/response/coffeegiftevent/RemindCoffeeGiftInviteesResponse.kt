/*
 * Decodes the reminded invitee count from "reminded_invitee_count", which is zero when the key is
 * missing.
 */
package com.ralrarix.data.entity.response.coffeegiftevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemindCoffeeGiftInviteesResponse(
    @SerialName("reminded_invitee_count")
    val remindedInviteeCount: Int = 0
)
