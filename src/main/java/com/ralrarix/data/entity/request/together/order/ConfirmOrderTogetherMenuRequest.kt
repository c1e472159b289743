/*
 * Serializable body for confirming menus in a group order, carrying only the participant id under
 * group_order_participant_identifier.
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOrderTogetherMenuRequest(
    @SerialName("group_order_participant_identifier")
    val orderTogetherMemberId: String
)
