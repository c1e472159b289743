/*
 * One Gson-mapped entry that changes an existing complaint, keyed by its identifier; note that
 * requestedPrice is sent as submission_price.
 */
package com.ralrarix.data.entity.request.complaint

import com.google.gson.annotations.SerializedName

data class ModifyPriceComplaintBody(
    @SerializedName("identifier") val complaintId: String,
    @SerializedName("original_price") val originalPrice: Int,
    @SerializedName("submission_price") val requestedPrice: Int,
    @SerializedName("name") val name: String,
    @SerializedName("found_date") val foundDate: String,
)
