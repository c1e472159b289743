/*
 * Holds a JSON response, mapped by Gson, with a message and a receipt count.
 */
package com.ralrarix.domain.serialized.story

import com.google.gson.annotations.SerializedName

data class ResponseStoryResult(
    @SerializedName("msg") val msg: String,
    @SerializedName("count_receipt") val countReceipt: Int,
)
