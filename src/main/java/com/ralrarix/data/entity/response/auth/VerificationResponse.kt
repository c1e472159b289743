/*
 * Reads a validation_code field through Gson and wraps it unchanged in the domain Verification.
 */
package com.ralrarix.data.entity.response.auth

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.user.Verification

data class VerificationResponse(
    @SerializedName("validation_code") val validationCode: String
) {
    fun toVerification(): Verification {
        return Verification(
            validationCode = validationCode
        )
    }
}
