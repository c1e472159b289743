/*
 * Carries the verification fields that Gson reads from JSON and converts them unchanged into the
 * domain AuthVerify.
 */
package com.ralrarix.data.entity.response.auth

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.user.AuthVerify

data class AuthVerifyResponse(
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("is_foreigner") val isForeigner: Boolean,
    @SerializedName("ci") val ci: String,
    @SerializedName("di") val di: String,
    @SerializedName("verification_hmac") val verificationHmac: String,
){
    /**
     * Copies all eight fields by name with no change, so renaming a parameter on either side
     * breaks compilation instead of silently shifting values.
     */
    fun toAuthVerify() = AuthVerify(
        name = name,
        phone = phone,
        birthday = birthday,
        gender = gender,
        isForeigner = isForeigner,
        ci = ci,
        di = di,
        verificationHmac = verificationHmac
    )
}
