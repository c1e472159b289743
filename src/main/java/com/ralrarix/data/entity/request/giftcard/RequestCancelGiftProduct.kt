/*
 * Gson-mapped request body holding only the buyer identifier, sent as buyer_user_identifier.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestCancelGiftProduct (
    @SerializedName("buyer_user_identifier")
    val buyerUserIdentifier: String
)
