/*
 * Holds one gift certificate history entry that Gson reads from JSON and converts it into the
 * domain IssuedGiftProductHistory. The conversion turns the numeric type into an enum, formats the
 * creation date as yyyy.MM.dd and picks the amount to show from the type.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardProductHistoryType
import com.ralrarix.domain.enumset.giftcard.toEnumGiftCardProductHistoryType
import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory
import com.ralrarix.domain.util.formatDateString

data class ResponseGiftProductHistory(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("issued_gift_certificate_identifier")
    val issuedGiftCertificateIdentifier: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("order_identifier")
    val orderIdentifier: String?,
    @SerializedName("order_number")
    val orderNumber: Int?,
    @SerializedName("order_store_name")
    val orderStoreName: String?,
    @SerializedName("used_amount")
    val usedAmount: Int,
    @SerializedName("refunded_amount")
    val refundedAmount: Int,
    @SerializedName("current_balance")
    val currentBalance: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("created_date")
    val createdDate: String
) {
    fun toGiftCardProductHistory(): IssuedGiftProductHistory {

        // The enum decides the amount shown below and is also stored in the result.
        val enumType = type.toEnumGiftCardProductHistoryType()

        // Registrations show the balance; all other entries show the amount spent as a negative value
        val updatedCurrentBalance = when (enumType) {
            // For example, a REGISTER entry with currentBalance 10000 shows 10000, while any other
            // entry with usedAmount 3000 shows -3000; refundedAmount is passed on separately.
            EnumGiftCardProductHistoryType.REGISTER -> currentBalance
            else -> 0 - usedAmount
        }

        // orderStoreName and orderNumber stay nullable and pass through unchanged, while
        // issuedGiftCertificateIdentifier and orderIdentifier are not carried over.
        return IssuedGiftProductHistory(
            identifier,
            description,
            createdDate.formatDateString("yyyy.MM.dd"),
            updatedCurrentBalance,
            refundedAmount,
            orderStoreName,
            orderNumber,
            enumType
        )
    }
}
