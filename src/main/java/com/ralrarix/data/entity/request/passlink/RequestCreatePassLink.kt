/*
 * kotlinx.serialization request body that pairs a template identifier with a nested object of web
 * URL variables.
 */
package com.ralrarix.data.entity.request.passlink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestCreatePassLink(
    @SerialName("template_identifier") val templateId: String,
    @SerialName("web_url_variables") val webUrlVariables: WebUrlVariables
) {
    /**
     * The JSON keys come from the Korean SerialName strings, so renaming these Kotlin properties
     * leaves the wire format unchanged.
     */
    @Serializable
    data class WebUrlVariables(
        @SerialName("친구초대 식별자") val userId: String,
        @SerialName("친구초대 닉네임") val userNickname: String
    )
}
