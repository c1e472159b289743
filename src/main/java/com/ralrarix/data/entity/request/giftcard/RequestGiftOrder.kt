/*
 * Holds the buyer, payment method type, sender details, gift card, product and receiver list,
 * which Gson writes under the snake_case keys set by each SerializedName annotation.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestGiftOrder(
    @SerializedName("buyer_user_identifier")
    val buyerUserIdentifier: String,
    @SerializedName("payment_method_type")
    val paymentMethodType: Int,
    @SerializedName("gift_sender_name")
    val giftSenderName: String,
    @SerializedName("gift_sender_phone")
    val giftSenderPhone: String,
    @SerializedName("gift_card_identifier")
    val giftCardIdentifier: String,
    @SerializedName("gift_card_message")
    val giftCardMessage: String?,
    @SerializedName("product_identifier")
    val productIdentifier: String,
    @SerializedName("gift_receivers")
    val giftReceivers: List<RequestGiftReceivers>,
) {
    /**
     * Each entry of gift_receivers needs a non-null name and phone, unlike the card message, which
     * may be null.
     */
    data class RequestGiftReceivers(
        @SerializedName("name")
        val name : String,
        @SerializedName("phone")
        val phone : String
    )
}
