/*
 * One refund history entry parsed from JSON, with display helpers: a card-charge flag, a formatted
 * creation date and a price string that has no sign.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.formatMoney

/**
 * status and bank_code are kept as raw values. modifiedDate, bankName and card may be null.
 */
data class RefundHistory(@SerializedName("identifier") val identifier: String,
                         @SerializedName("status") val status: Int,
                         @SerializedName("created_date") val createdDate: String,
                         @SerializedName("modified_date") val modifiedDate: String?,
                         @SerializedName("price") val refundPrice: Int,
                         @SerializedName("account_name") val bankOwnerName: String,
                         @SerializedName("bank") val bankName: String?,
                         @SerializedName("account_number") val bankAccount: String,
                         @SerializedName("bank_code") val bankCode: String,
                         @SerializedName("passmoney_charge_method") val chargeMethod: String,
                         @SerializedName("card") val card: PassmoneyChargeCardModel?) {

    /**
     * A case-sensitive match on exactly CARD.
     */
    val isCardCharge: Boolean = (chargeMethod == "CARD")

    val dateString: String
        get() {
            // This is recomputed on every access and passes createdDate through formatDateString
            // with the given pattern.
            return createdDate.formatDateString("yyyy. MM. dd HH:mm")
        }

    val refundPriceString: String
        get() {

            // A negative price such as -15000 becomes 15000, so refunds display without a minus
            // sign.
            val price = if (refundPrice < 0) -refundPrice else refundPrice

            // The won sign is appended directly after the formatted number, with no space.
            return "${price.formatMoney()}원"
        }
}
