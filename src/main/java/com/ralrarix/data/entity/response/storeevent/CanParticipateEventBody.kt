/*
 * Decodes one event's participation state from JSON, mapping snake_case keys onto these
 * properties.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Coupons and last date may be null; the JSON key for type is its own name.
 */
@Serializable
data class CanParticipateEventBody(
    @SerialName("can_participate")
    val canParticipate: Boolean,
    @SerialName("identifier")
    val eventId: String,
    @SerialName("event_coupons")
    val coupons: List<CanParticipateCouponBody>?,
    @SerialName("last_participated_date")
    val lastParticipatedDate: String?,
    val type: String
)
