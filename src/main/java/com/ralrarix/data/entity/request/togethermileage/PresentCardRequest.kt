/*
 * Card payload nested under key card in the edit, link-share and present bodies.
 */
package com.ralrarix.data.entity.request.togethermileage

import com.google.gson.annotations.SerializedName

data class PresentCardRequest(
    @SerializedName("present_card_identifier")
    val cardIdentifier: String,
    @SerializedName("message")
    val cardMessage: String,
)
