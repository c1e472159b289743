/*
 * Holds one gift order's buyer, payment, status and totals as read-only values, with an optional
 * card message.
 */
package com.ralrarix.domain.model.giftcard

data class GiftOrder(
    val identifier: String,
    val number: Int,
    val buyerUserIdentifier: String,
    val paymentMethodType: Int,
    val giftSenderName: String,
    val giftSenderPhone: String,
    val status: Int,
    val totalOrderQuantity: Int,
    val totalOrderPrice: Int,
    val giftCardIdentifier: String,
    val giftCardMessage: String?
)
