/*
 * Converts a domain price complaint into the UI model, keeping id, code, requested price, images
 * and found date.
 */
@file:JvmName("PriceComplaintUiModelKt")

package com.ralrarix.complaint.model

import com.ralrarix.domain.model.complaint.PriceComplaintModel

fun PriceComplaintModel.toUiModel(): PriceComplaintUiModel {
	// The domain originalPrice is dropped, because PriceComplaintUiModel has no field for it.
	return PriceComplaintUiModel(
		complaintId = this.complaintId,
		code = this.code,
		requestedPrice = this.requestedPrice,
		images = this.images,
		foundDate = this.foundDate
	)
}
