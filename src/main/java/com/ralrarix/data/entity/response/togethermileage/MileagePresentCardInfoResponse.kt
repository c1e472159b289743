/*
 * Holds the gift card attached to a mileage gift, mapped by Gson from its JSON keys, with four
 * non-nullable string fields.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentCardInfoResponse(
    @SerializedName("present_card_identifier")
    val identifier: String,

    @SerializedName("image_url")
    val cardImage: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("message")
    val message: String
)
