/*
 * Same fields as the modify model, but keyed by code instead of complaintId.
 */
package com.ralrarix.domain.model.complaint

import java.time.LocalDate

data class PostPriceComplaintModel(
    val code: String,
    val requestedPrice: Int,
    val originalPrice: Int,
    val name: String,
    val foundDate: LocalDate,
)
