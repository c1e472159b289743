/*
 * Request body for posting a review, serialized with kotlinx.serialization, where each @SerialName
 * maps a camelCase property to its snake_case JSON key.
 */
package com.ralrarix.data.entity.request.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so RequestPostReview() builds with no arguments: strings default
 * to empty and optional identifiers to null. kotlinx.serialization leaves default-valued fields
 * out of the JSON unless encodeDefaults is enabled.
 */
@Serializable
data class RequestPostReview(
    @SerialName("user_identifier")
    val userIdentifier: String = "",
    @SerialName("advance_store_identifier")
    val advanceStoreIdentifier: String = "",
    @SerialName("call_order_identifier")
    val callOrderIdentifier: String? = null,
    @SerialName("kind")
    val kind: String = "",
    @SerialName("is_auto_verified")
    val isAutoVerified: Boolean = false,
    @SerialName("receipt_review_template_identifier")
    val receiptReviewTemplateIdentifier: String? = null,
    @SerialName("content")
    val content: String? = null,
    @SerialName("store_name_match_status")
    val storeNameMatchStatus: String? = null,
    @SerialName("public_store_name")
    val publicStoreName: String? = null,
    @SerialName("place_receipt_review_event_ticket_identifier")
    val placeReceiptReviewEventTicketIdentifier: String? = null
)
