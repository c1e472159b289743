/*
 * Models a paged list of received gift cards that Gson fills from JSON using the SerializedName
 * keys, and turns it into domain ReceiveGiftCard objects. The outer class holds paging counts and
 * the entries, and each entry nests a certificate and an optional card. toReceiveGiftCardList maps
 * each entry through toReceiveGiftCard, which replaces missing optional values with empty strings
 * and formats the current expiration date.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.giftcard.toEnumGiftCardStatus
import com.ralrarix.domain.model.giftcard.ReceiveGiftCard
import com.ralrarix.domain.util.formatDateString

data class ResponseReceiveGiftCard(
    @SerializedName("total_data_count")
    val totalDataCount: Int,

    @SerializedName("max_page")
    val maxPage: Int,

    @SerializedName("data")
    val data: List<ResponseReceiveGiftCardInfo>,
) {
    /**
     * One received card. toReceiveGiftCard reads only the certificate name, the card image, the
     * sender fields, the two balances, the current expiration date and the status.
     */
    data class ResponseReceiveGiftCardInfo(
        @SerializedName("identifier")
        val identifier: String,

        @SerializedName("gift_order_product_identifier")
        val giftOrderProductIdentifier: String?,

        @SerializedName("gift_certificate")
        val giftCertificate: ResponseGiftCertificate,

        @SerializedName("gift_card")
        val giftCard: ResponseGiftCard?,

        @SerializedName("gift_sender_name")
        val giftSenderName: String?,

        @SerializedName("manual_issuer_name")
        val manualIssuerName: String?,

        @SerializedName("owner_user_identifier")
        val ownerUserIdentifier: String?,

        @SerializedName("issued_reason_type")
        val issuedReasonType: Int,

        @SerializedName("detail_issued_reason")
        val detailIssuedReason: String?,

        @SerializedName("balance")
        val balance: Int,

        @SerializedName("initial_balance")
        val initialBalance: Int,

        @SerializedName("purchase_price")
        val purchasePrice: Int,

        @SerializedName("serial_number")
        val serialNumber: String,

        @SerializedName("status")
        val status: Int,

        @SerializedName("registration_date")
        val registrationDate: String?,

        @SerializedName("initial_expiration_date")
        val initialExpirationDate: String,

        @SerializedName("current_expiration_date")
        val currentExpirationDate: String,

        @SerializedName("extinction_date")
        val extinctionDate: String,

        @SerializedName("created_date")
        val createdDate: String,

        @SerializedName("modified_date")
        val modifiedDate: String,
    ) {
        // giftOrderIdentifier is always "". Other missing values also become "", so a null
        // gift_card gives an empty image URL. initialBalance becomes defaultPrice and balance
        // becomes remainPrice. Expiry comes from currentExpirationDate, not initialExpirationDate,
        // and is rendered with the pattern yyyy.MM.dd.
        fun toReceiveGiftCard() = ReceiveGiftCard(
            identifier = identifier,
            giftOrderIdentifier = "",
            giftOrderProductIdentifier = giftOrderProductIdentifier ?: "",
            title = giftCertificate.name,
            giftCardImageUrl = giftCard?.imageUrl ?: "",
            // Falls back to the manual issuer when no sender name is given
            senderName = (giftSenderName ?: manualIssuerName) ?: "",
            defaultPrice = initialBalance,
            remainPrice = balance,
            expiryDate = currentExpirationDate.formatDateString("yyyy.MM.dd"),
            status = status.toEnumGiftCardStatus(),
        )
    }

    data class ResponseGiftCertificate(
        @SerializedName("identifier")
        val identifier: String,

        @SerializedName("name")
        val name: String,
    )

    /**
     * The JSON key image_path fills imageUrl.
     */
    data class ResponseGiftCard(
        @SerializedName("identifier")
        val identifier: String,

        @SerializedName("image_path")
        val imageUrl: String,
    )

    /**
     * Keeps the order of data, and an empty data list gives an empty result.
     */
    fun toReceiveGiftCardList(): List<ReceiveGiftCard> {
        return data.map {
            it.toReceiveGiftCard()
        }
    }
}
