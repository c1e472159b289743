/*
 * Decodes one refund record of the pass money service from JSON and converts it into the domain
 * RefundHistory model, including an optional charge card.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel
import com.ralrarix.domain.serialized.passmoney.RefundHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except chargeMethod has a default, so a missing key decodes to an empty string or
 * zero. The "passmoney_charge_method" key has no default and must be present, though its value may
 * be null.
 */
@Serializable
data class PassMoneyRefundHistoryResponse(
    @SerialName("identifier") val refundIdentifier: String = "",
    @SerialName("user_identifier") val userIdentifier: String = "",
    @SerialName("amount") val amount: Int = 0,
    @SerialName("bank_code") val bankCode: String = "",
    @SerialName("bank_name") val bankName: String = "",
    @SerialName("account_number") val bankAccount: String = "",
    @SerialName("account_holder") val bankOwner: String = "",
    @SerialName("created_date") val createdDate: String = "",
    @SerialName("card_code") val cardCode: String? = "",
    @SerialName("card_name") val cardName: String? = "",
    @SerialName("card_number") val cardNumber: String? = "",
    @SerialName("passmoney_charge_method") val chargeMethod: String?,
) {
    /**
     * The RefundHistory arguments are positional, with a fixed 0 in the second slot and null in
     * the fourth. A null chargeMethod becomes an empty string.
     */
    fun toRefundHistory(): RefundHistory = RefundHistory(
        refundIdentifier,
        0,
        createdDate,
        null,
        amount,
        bankOwner,
        bankName,
        bankAccount,
        bankCode,
        chargeMethod.orEmpty(),
        // A card model is attached only when a non-blank card code is present
        cardCode?.takeIf { it.isNotBlank() }
            ?.let { PassmoneyChargeCardModel(it, cardName.orEmpty(), cardNumber.orEmpty()) },
    )
}
