/*
 * Maps one member entry from a JSON response onto Kotlin properties, using the snake_case keys
 * named in each @SerialName.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userId, nonUserId and name accept JSON null, but the other three do not; the order date is kept
 * as an unparsed String.
 */
@Serializable
data class RecentOrderTogetherMemberBody(
    @SerialName("identifier") val memberId: String,
    @SerialName("user_identifier") val userId: String?,
    @SerialName("non_user_identifier") val nonUserId: String?,
    @SerialName("name") val name: String?,
    @SerialName("is_favorite") val isFavorite: Boolean,
    @SerialName("last_group_order_date") val lastGroupOrderedDate: String,
)
