/*
 * Holds identity-verification fields that Gson maps to snake_case JSON keys, and implements
 * Serializable so the object can travel as one Java-serialized value.
 */
package com.ralrarix.data.entity.request.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * validationCode may be left out and then defaults to null, while verificationReason is nullable
 * but must still be passed.
 */
data class VerificationRequest(
    @SerializedName("name") val name: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("is_foreigner") val isForeigner: Boolean,
    @SerializedName("telecom_company") val telecomCompany: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("verification_reason") val verificationReason: String?,
    @SerializedName("validation_code") val validationCode: String? = null,
) : Serializable
