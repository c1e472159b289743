/*
 * Gson body with one field, sent under the key actual_gift_receiver_user_identifier.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestPresentReject(
    @SerializedName("actual_gift_receiver_user_identifier")
    val actualGiftReceiverUserIdentifier: String
)
