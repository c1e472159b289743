/*
 * An option price complaint with original and requested prices and found date; complaintId
 * defaults to null.
 */
package com.ralrarix.complaint.model

import java.time.LocalDate

data class ComplaintOptionUiModel(
	val complaintId: String? = null,
	val code: String,
	val originalPrice: Int,
	val requestedPrice: Int,
	val name: String,
	val foundDate: LocalDate,
)
