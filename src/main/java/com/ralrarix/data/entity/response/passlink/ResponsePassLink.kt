/*
 * Deserializes a pass-link response and turns its nested universal link into the domain
 * PassLinkUrl.
 */
package com.ralrarix.data.entity.response.passlink

import com.ralrarix.domain.model.passlink.PassLinkUrl
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponsePassLink (
    @SerialName("status_code")
    val statusCode: Int,
    val message: String,
    val data: ResponsePassLinkUrl
) {
    @Serializable
    data class ResponsePassLinkUrl(
        @SerialName("universal_link")
        val universalLink: String,
    ) {
        /**
         * Passes the universal_link string through unchanged; the outer statusCode and message are
         * not carried into the domain model.
         */
        fun toPassLinkUrl() = PassLinkUrl(universalLink)
    }
}
