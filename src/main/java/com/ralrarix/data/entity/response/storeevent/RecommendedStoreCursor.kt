/*
 * Carries a paging cursor decoded from JSON, whose start date, distance and identifier may each be
 * null.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedStoreCursor(
    @SerialName("started_date")
    val startDate: String?,
    @SerialName("distance")
    val distance: Int?,
    @SerialName("identifier")
    val cursorId: String?,
)
