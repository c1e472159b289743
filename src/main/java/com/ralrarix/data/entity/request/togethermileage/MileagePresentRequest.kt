/*
 * Gson body sending order and sender identifiers, sender name, recipient phone and visibility
 * flag, with an optional nested card.
 */
package com.ralrarix.data.entity.request.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentRequest(
    @SerializedName("order_identifier")
    val orderIdentifier: String,
    @SerializedName("sent_user_identifier")
    val sentUserIdentifier: String,
    @SerializedName("sent_user_name")
    val sentUserName: String,
    @SerializedName("received_phone")
    val receiverPhone: String,
    @SerializedName("is_phone_number_public")
    val isOpenPhoneNumber: Boolean,
    @SerializedName("card")
    val cardData: PresentCardRequest?,
)
