/*
 * Decodes a login check into two flags; isLogin maps to is_login under both Gson and
 * kotlinx.serialization.
 */
package com.ralrarix.domain.serialized.user

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseLoginCheck(
    @SerialName("is_login") @SerializedName("is_login") val isLogin: Boolean,
    @SerializedName("ordering") val ordering: Boolean
)
