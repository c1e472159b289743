/*
 * Serializable request body holding one deep link string under the serial name deep_link.
 */
package com.ralrarix.data.entity.request.passlink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestPassLink(
    @SerialName("deep_link")
    val deepLink: String
)
