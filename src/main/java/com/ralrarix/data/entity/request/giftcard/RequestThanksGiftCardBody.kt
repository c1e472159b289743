/*
 * Gson body whose nullable message property is sent under the key gift_thanks_giving_message.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestThanksGiftCardBody(
    @SerializedName("gift_card_identifier")
    val giftCardIdentifier: String,
    @SerializedName("gift_thanks_giving_message")
    val message: String?
)
