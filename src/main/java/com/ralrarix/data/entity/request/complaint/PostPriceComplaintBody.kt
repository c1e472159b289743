/*
 * Gson entry for a new price complaint, keyed by product code instead of a complaint identifier;
 * requestedPrice is serialized as submission_price.
 */
package com.ralrarix.data.entity.request.complaint

import com.google.gson.annotations.SerializedName

data class PostPriceComplaintBody(
    @SerializedName("code") val code: String,
    @SerializedName("original_price") val originalPrice: Int,
    @SerializedName("submission_price") val requestedPrice: Int,
    @SerializedName("name") val name: String,
    @SerializedName("found_date") val foundDate: String,
)
