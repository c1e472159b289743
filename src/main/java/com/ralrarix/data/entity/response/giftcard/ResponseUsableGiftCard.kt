/*
 * Holds a Gson-deserialized usable gift card and converts it into the domain UsableGiftCard. The
 * conversion renames the balance fields and reformats the expiry date.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.util.formatDateString

data class ResponseUsableGiftCard(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("balance") val balance: Int,
    @SerializedName("initial_balance") val initialBalance: Int,
    @SerializedName("current_expiration_date") val expiryDate: String,
    @SerializedName("gift_certificate_name") val giftCertificateName: String,
    @SerializedName("gift_card_image") val giftCardImage: String,
    @SerializedName("gift_sender_name") val giftSenderName: String
) {
    /**
     * Maps balance to remainPrice and initial_balance to defaultPrice. The expiry string goes
     * through formatDateString with the pattern yyyy.MM.dd. The last argument is passed by
     * position and is always false.
     */
    fun toUsableGiftCard(): UsableGiftCard{
        return UsableGiftCard(
            identifier = this.identifier,
            remainPrice = this.balance,
            defaultPrice = this.initialBalance,
            title = this.giftCertificateName,
            imageUrl = this.giftCardImage,
            expiryDate = this.expiryDate.formatDateString("yyyy.MM.dd"),
            senderName = this.giftSenderName,
            false
        )
    }
}
