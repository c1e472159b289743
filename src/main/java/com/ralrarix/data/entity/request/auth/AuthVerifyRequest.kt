/*
 * Request body for auth code verification, which Gson writes under the phone, auth_code and
 * validation_code keys.
 */
package com.ralrarix.data.entity.request.auth

import com.google.gson.annotations.SerializedName

data class AuthVerifyRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("auth_code")
    val authCode: String,
    @SerializedName("validation_code")
    val validationCode: String,
)
