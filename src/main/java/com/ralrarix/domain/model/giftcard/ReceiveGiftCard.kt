/*
 * Carries one received gift card: its order identifiers, sender, image, face value, remaining
 * balance, expiry string and status. No field has a default.
 */
package com.ralrarix.domain.model.giftcard

import com.ralrarix.domain.enumset.giftcard.EnumGiftCardStatus

data class ReceiveGiftCard(
    val identifier: String,
    val giftOrderIdentifier: String,
    val giftOrderProductIdentifier: String,
    val title: String,
    val giftCardImageUrl: String,
    val senderName: String,
    val defaultPrice: Int,
    val remainPrice: Int,
    val expiryDate: String,
    val status: EnumGiftCardStatus
)
