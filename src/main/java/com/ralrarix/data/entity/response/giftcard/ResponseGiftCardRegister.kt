/*
 * Carries the issued gift certificate identifier that Gson reads from a registration response.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName

data class ResponseGiftCardRegister(
    @SerializedName("issued_gift_certificate_identifier")
    val issuedGiftCertificateIdentifier: String,
)
