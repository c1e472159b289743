/*
 * Holds the access and refresh tokens and account identifiers that Gson reads; the JSON key
 * identifier fills userIdentifier, and kind is a String.
 */
package com.ralrarix.domain.serialized.common

import com.google.gson.annotations.SerializedName

data class ResponseToken (
    @SerializedName("access_token")
    val accessToken : String,
    @SerializedName("refresh_token")
    val refreshToken : String,
    @SerializedName("identifier")
    val userIdentifier : String,
    @SerializedName("kind")
    val kind : String,
    @SerializedName("user_account_identifier")
    val userAccountIdentifier : String
)
