/*
 * Supplies sample invite members and maps recent order-together members from the domain model into
 * the invite UI model.
 */
@file:JvmName("OrderTogetherInviteMemberUiModelKt")

package com.ralrarix.togetherorder.invite.model

import com.ralrarix.domain.model.together.order.RecentOrderTogetherMemberModel
import java.time.LocalDateTime

/**
 * Eleven entries from the inclusive range 0..10, each with id "10" plus the index (index 3 gives
 * "103") and the current time as order date.
 */
val TEST_INVITE_MEMBER: List<OrderTogetherInviteMemberUiModel> =
    (0..10).map {
        OrderTogetherInviteMemberUiModel(
            id = "10$it",
            name = "친구 $it",
            phoneNumber = "010-0000-0000",
            lastGroupOrderedDate = LocalDateTime.now(),
        )
    }

fun RecentOrderTogetherMemberModel.toUiModel(): OrderTogetherInviteMemberUiModel {
    return OrderTogetherInviteMemberUiModel(
        id = this.memberId,
        name = this.name ?: "UnKnown",
        phoneNumber = null,
        isFavorite = this.isFavorite,
        lastGroupOrderedDate = this.lastGroupOrderedDate,
    )
}
