/*
 * Body for verifying an SMS code, carrying the phone number and the code received.
 */
package com.ralrarix.data.entity.request.message

import com.google.gson.annotations.SerializedName

data class VerifySMSRequestBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("auth_code")
    val authCode: String
)
