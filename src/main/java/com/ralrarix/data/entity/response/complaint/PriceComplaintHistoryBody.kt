/*
 * Holds one price-complaint entry decoded from JSON, mapping the wire keys onto Kotlin property
 * names.
 */
package com.ralrarix.data.entity.response.complaint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only images accepts JSON null; every other field must be present and non-null, or decoding
 * fails.
 */
@Serializable
data class PriceComplaintHistoryBody(
    @SerialName("identifier")
    val complaintId: String,
    @SerialName("code")
    val code: String,
    @SerialName("submission_price")
    val requestedPrice: Int,
    @SerialName("original_price")
    val originalPrice: Int,
    @SerialName("status")
    val status: String,
    @SerialName("images")
    val images: List<String>?,
    @SerialName("found_date")
    val foundDate: String
)
