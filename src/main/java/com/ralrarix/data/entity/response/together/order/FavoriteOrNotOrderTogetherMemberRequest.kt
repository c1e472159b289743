/*
 * Carries one is_favorite flag as a JSON body.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The flag has no default, so decoding fails when is_favorite is missing.
 */
@Serializable
data class FavoriteOrNotOrderTogetherMemberRequest (
    @SerialName("is_favorite")
    val isFavorite: Boolean
)
