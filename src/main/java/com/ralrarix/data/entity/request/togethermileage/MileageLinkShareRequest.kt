/*
 * Gson body with order and sender identifiers and sender name, but no recipient phone or
 * visibility flag.
 */
package com.ralrarix.data.entity.request.togethermileage

import com.google.gson.annotations.SerializedName

data class MileageLinkShareRequest(
    @SerializedName("order_identifier")
    val orderIdentifier: String,
    @SerializedName("sent_user_identifier")
    val sentUserIdentifier: String,
    @SerializedName("sent_user_name")
    val sentUserName: String,
    @SerializedName("card")
    val cardData: PresentCardRequest?,
)
