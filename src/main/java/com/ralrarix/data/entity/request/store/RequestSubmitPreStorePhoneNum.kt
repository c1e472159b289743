/*
 * Serializable request body that pairs an advance store and a user with a phone number.
 */
package com.ralrarix.data.entity.request.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the three JSON keys is missing.
 */
@Serializable
data class RequestSubmitPreStorePhoneNum(
    @SerialName("advance_store_identifier")
    val advanceStoreId: String,
    @SerialName("user_identifier")
    val userId: String,
    @SerialName("advance_store_phone")
    val phoneNum: String,
)
