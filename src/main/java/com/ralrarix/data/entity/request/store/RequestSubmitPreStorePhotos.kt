/*
 * Serializable request body carrying only two identifiers: an advance store and a user.
 */
package com.ralrarix.data.entity.request.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either key is absent.
 */
@Serializable
data class RequestSubmitPreStorePhotos(
    @SerialName("advance_store_identifier")
    val advanceStoreId: String,
    @SerialName("user_identifier")
    val userId: String,
)
