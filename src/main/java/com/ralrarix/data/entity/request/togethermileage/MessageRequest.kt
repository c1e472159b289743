/*
 * Gson body wrapping a single string under the JSON key message.
 */
package com.ralrarix.data.entity.request.togethermileage

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("message")
    val message: String,
)
