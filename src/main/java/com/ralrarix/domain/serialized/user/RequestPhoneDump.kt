/*
 * Request body, serialized by Gson, that sends a list of phone numbers along with the sender and
 * store identifiers.
 */
package com.ralrarix.domain.serialized.user

import com.google.gson.annotations.SerializedName

data class RequestPhoneDump(
    @SerializedName("sent_user_identifier") val userIdentifier: String,
    @SerializedName("phones") val phones: List<String>,
    @SerializedName("store_identifier") val storeIdentifier: String,
)
