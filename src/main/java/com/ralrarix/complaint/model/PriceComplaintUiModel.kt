/*
 * A price complaint for display, with its requested price, found date and optional image strings.
 */
package com.ralrarix.complaint.model

import java.time.LocalDate

data class PriceComplaintUiModel(
	val complaintId: String?,
	val code: String,
	val requestedPrice: Int,
	val images: List<String>?,
	val foundDate: LocalDate,
)
