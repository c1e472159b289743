/*
 * Holds a pass money auto-charge policy decoded from JSON, with defaults for every field except
 * the charge card, and turns it into a domain summary.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.model.passmoney.PassMoneyAutoChargeSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassMoneyPolicyResponse(
    @SerialName("identifier")
    val policyIdentifier: String = "",
    @SerialName("status")
    val status: String = "",
    @SerialName("base_price")
    val basePrice: Int = 0,
    @SerialName("charge_price")
    val chargePrice: Int = 0,
    @SerialName("created_date")
    val createdDate: String = "",
    @SerialName("passmoney_charge_account")
    val passMoneyChargeAccount: PassMoneyChargeAccountResponse = PassMoneyChargeAccountResponse(),
    @SerialName("passmoney_charge_card")
    val passmoneyChargeCard: PassmoneyChargeCardResponse?,
) {
    /**
     * The match is exact and case-sensitive, so any other status string gives false.
     */
    val isAutoCharge
        get() = status == "USING"

    /**
     * Copies the prices and the account's number and bank name. The card is null when the response
     * has none. The identifier, status and created date are not carried over.
     */
    fun toPassMoneyAutoChargeSummary(): PassMoneyAutoChargeSummary {
        return PassMoneyAutoChargeSummary(
            basePrice = basePrice,
            chargePrice = chargePrice,
            bankNumber = passMoneyChargeAccount.accountNumber,
            bankName = passMoneyChargeAccount.bankName,
            card = passmoneyChargeCard?.toModel(),
        )
    }
}
