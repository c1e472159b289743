/*
 * Converts a domain price complaint into an option UI model, copying id, code, both prices and
 * found date one to one.
 */
@file:JvmName("ComplaintOptionUiModelKt")

package com.ralrarix.complaint.model

import com.ralrarix.domain.model.complaint.PriceComplaintModel

fun PriceComplaintModel.toOptionUiModel(): ComplaintOptionUiModel {
	// The name is always set to an empty string, whatever the domain model holds.
	return ComplaintOptionUiModel(
		complaintId = this.complaintId,
		code = this.code,
		originalPrice = this.originalPrice,
		requestedPrice = this.requestedPrice,
		name = "",
		foundDate = this.foundDate
	)
}
