/*
 * Holds a remote config value decoded with kotlinx.serialization, where absent keys fall back to
 * empty strings.
 */
package com.ralrarix.data.entity.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MileagePresentBenefitRemoteConfig(
    var text: String = "",
    @SerialName("point_text") var pointText: String = "",
)
