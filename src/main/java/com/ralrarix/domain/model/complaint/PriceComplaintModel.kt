/*
 * Complaint record with id, code, both prices, status and found date; images is nullable, so null
 * is distinct from an empty list.
 */
package com.ralrarix.domain.model.complaint

import java.time.LocalDate

data class PriceComplaintModel(
    val complaintId: String,
    val code: String,
    val requestedPrice: Int,
    val originalPrice: Int,
    val images: List<String>?,
    val status: String,
    val foundDate: LocalDate,
)
