/*
 * Gson body with one identifier, sent under receiver_user_identifier.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestReceiveGiftProduct(
    @SerializedName("receiver_user_identifier")
    val receiverUserIdentifier: String
)
