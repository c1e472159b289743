/*
 * Serializable text pair read from the keys text and point_text, each defaulting when absent.
 */
package com.ralrarix.domain.model.mileagemarket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreMileageUsageStatusText(
    val text: String = "",
    @SerialName("point_text")
    val pointText: String = "",
)
