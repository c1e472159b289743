/*
 * Holds a recent order-together member, whose user and non-user ids may each be null.
 */
package com.ralrarix.domain.model.together.order

import java.time.LocalDateTime

data class RecentOrderTogetherMemberModel(
    val memberId: String,
    val userId: String?,
    val nonUserId: String?,
    val name: String?,
    val isFavorite: Boolean,
    val lastGroupOrderedDate: LocalDateTime
)
