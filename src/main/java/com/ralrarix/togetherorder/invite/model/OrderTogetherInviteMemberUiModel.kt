/*
 * Holds one invite candidate for display; id, phone number and last group-order date may be null.
 */
package com.ralrarix.togetherorder.invite.model

import java.time.LocalDateTime

data class OrderTogetherInviteMemberUiModel(
    val id: String?,
    val name: String,
    val phoneNumber: String?,
    val isFavorite: Boolean = false,
    val lastGroupOrderedDate: LocalDateTime?,
)
