/*
 * kotlinx-serialized order reply with a result code, a message and an authentication page URL,
 * with short JSON keys renamed.
 */
package com.ralrarix.data.entity.response.kicc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostKiccOrderResponse(
    @SerialName("resCd") val responseCode: String,
    @SerialName("resMsg") val responseMessage: String,
    @SerialName("authPageUrl") val authPageUrl: String
)
