/*
 * Gson model for a guest (non-member) friend identified by phone number, with an image URL that
 * may be null.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentGuestFriendResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("image_url")
    val imageUrl: String?
)
