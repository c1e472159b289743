/*
 * Describes one group order member for the UI: contact details, menu status, the foods whose
 * prices the group totals fold, and current-user and host flags.
 */
package com.ralrarix.core_ui.model.order.together.ui

import com.ralrarix.core_ui.model.order.together.type.OrderTogetherMemberMenuStatusType
import com.ralrarix.domain.serialized.food.Food

data class OrderTogetherMemberUiModel(
    val orderTogetherMemberId: String,
    val userId: String?,
    val name: String,
    val phoneNumber: String,
    val profileImage: String,
    val status: OrderTogetherMemberMenuStatusType,
    val menus: List<Food>,
    val isMe: Boolean,
    val isHost: Boolean,
)
