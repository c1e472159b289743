/*
 * Holds one gift order as Gson reads it from JSON, with each property filled from the key in its
 * SerializedName, and turns it into the domain GiftOrder through toGiftOrder.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.GiftOrder

/**
 * giftCardMessage is the only property declared nullable.
 */
data class ResponseGiftOrder(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("buyer_user_identifier")
    val buyerUserIdentifier: String,
    @SerializedName("payment_method_type")
    val paymentMethodType: Int,
    @SerializedName("gift_sender_name")
    val giftSenderName: String,
    @SerializedName("gift_sender_phone")
    val giftSenderPhone: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total_order_quantity")
    val totalOrderQuantity: Int,
    @SerializedName("total_order_price")
    val totalOrderPrice: Int,
    @SerializedName("gift_card_identifier")
    val giftCardIdentifier: String,
    @SerializedName("gift_card_message")
    val giftCardMessage: String?,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("modified_date")
    val modifiedDate: String
) {
    /**
     * The arguments are positional, so their order must follow the GiftOrder constructor.
     * createdDate and modifiedDate are not passed, so the domain model carries no dates from this
     * response.
     */
    fun toGiftOrder() = GiftOrder(
        identifier,
        number,
        buyerUserIdentifier,
        paymentMethodType,
        giftSenderName,
        giftSenderPhone,
        status,
        totalOrderQuantity,
        totalOrderPrice,
        giftCardIdentifier,
        giftCardMessage
    )
}
