/*
 * Holds a recent receipt review as decoded by Gson, mapping snake_case JSON keys to properties;
 * only imageUrl is nullable.
 */
package com.ralrarix.data.entity.response.review

import com.google.gson.annotations.SerializedName

/**
 * Dates and status fields stay raw Strings; no parsing happens at this layer.
 */
data class ResponseRecentReceiptReview(
	@SerializedName("identifier") val identifier: String,
	@SerializedName("image_url") val imageUrl: String?,
	@SerializedName("content") val content: String,
	@SerializedName("receipt_review_template_identifier") val receiptReviewTemplateIdentifier: String,
	@SerializedName("kind") val kind: String,
	@SerializedName("status") val status: String,
	@SerializedName("inspection_kind") val inspectionKind: String,
	@SerializedName("created_date") val createdDate: String,
	@SerializedName("last_modified_date") val lastModifiedDate: String,
)
