/*
 * Gson model for a guest receiver of a present, identified by phone, with an optional profile
 * image.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentReceiverGuestResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("image_url")
    val profileImg: String?
)
