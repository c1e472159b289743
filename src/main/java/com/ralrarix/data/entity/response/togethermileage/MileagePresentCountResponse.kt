/*
 * Gson model for the number of presents sent and received, read from snake_case JSON keys.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentCountResponse(
    @SerializedName("sent_presents_count")
    val sentPresentCount: Int,
    @SerializedName("received_presents_count")
    val receivedPresentsCount: Int
)
