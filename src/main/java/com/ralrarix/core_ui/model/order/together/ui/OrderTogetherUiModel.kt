/*
 * Holds the UI state of one group order: its host, store, status, the current user's own member
 * entry, and the other members.
 */
package com.ralrarix.core_ui.model.order.together.ui

import com.ralrarix.core.common.type.OrderTogetherStatusType

data class OrderTogetherUiModel(
    val id: String,
    val hostId: String,
    val hostName: String,
    val isTakeOut: Boolean,
    val isHost: Boolean,
    val store: OrderTogetherStoreUiModel,
    val status: OrderTogetherStatusType,
    val me: OrderTogetherMemberUiModel?,
    val orderId: String?,
    val members: List<OrderTogetherMemberUiModel>,
)
