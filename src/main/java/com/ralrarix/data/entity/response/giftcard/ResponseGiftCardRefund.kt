/*
 * Maps a refund response to the domain refund result shown for a request. Only the request date,
 * account holder, bank name, decrypted account number and amount are carried; status, bank code,
 * expiry flag and the other dates stay on this object.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.ralrarix.domain.util.EncryptHelperKt
import com.ralrarix.domain.util.formatDateString

data class ResponseGiftCardRefund(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("refund_applier_user_identifier")
    val userIdentifier: String,
    @SerializedName("is_gift_certificate_expired")
    val isGiftCertificateExpired: Boolean,
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("bank_code")
    val bankCode: String,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("account_holder")
    val accountOwner: String,
    @SerializedName("refund_amount")
    val refundAmount: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("refund_requested_date")
    val refundRequestedDate: String,
    @SerializedName("refund_completed_date")
    val refundCompletedDate: String?,
    @SerializedName("created_date")
    val createdDate: String
) {
    fun toGiftProductRefundResult(): GiftProductRefundResult {
        // Positional arguments must keep GiftProductRefundResult's order; the account number
        // arrives encrypted and getDecryptedOrDefault supplies the fallback when decryption does
        // not succeed.
        return GiftProductRefundResult(
            refundRequestedDate.formatDateString("yyyy.MM.dd HH:mm"),
            accountOwner,
            bankName,
            EncryptHelperKt.get().getDecryptedOrDefault(accountNumber),
            refundAmount
        )
    }
}
