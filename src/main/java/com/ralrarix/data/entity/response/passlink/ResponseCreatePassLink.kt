/*
 * kotlinx.serialization decodes the create-link reply; the nested Data is turned into a domain
 * PassLink by toPassLink.
 */
package com.ralrarix.data.entity.response.passlink

import com.ralrarix.domain.model.passlink.PassLink
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a reply missing data or either key still decodes, leaving blank
 * values.
 */
@Serializable
data class ResponseCreatePassLink(
    val data: Data = Data()
) {
    @Serializable
    data class Data(
        @SerialName("link_identifier")
        val linkId: String = "",
        @SerialName("passlink_address")
        val passlinkAddress: String = ""
    ) {
        fun toPassLink(): PassLink {
            return PassLink(
                id = linkId,
                passlinkAddress = passlinkAddress
            )
        }
    }
}
