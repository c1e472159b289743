/*
 * Serializable request body with two plain strings, access type and user device, named access_type
 * and user_device.
 */
package com.ralrarix.data.entity.request.passlink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestPostPassLinkAccessHistory(
    @SerialName("access_type")
    val passLinkAccessType: String,
    @SerialName("user_device")
    val userDevice: String
)
