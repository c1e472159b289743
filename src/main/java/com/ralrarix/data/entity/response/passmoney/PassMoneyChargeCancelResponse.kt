/*
 * Holds the server's reply to cancelling a pass-money charge and turns it into the domain refund
 * result. kotlinx.serialization fills the fields from JSON, and the mapping function then copies
 * the needed subset.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the JSON takes its default, except passmoney_charge_method, which has none:
 * that key must be present, though its value may be null.
 */
@Serializable
data class PassMoneyChargeCancelResponse(
    @SerialName("identifier")
    val identifier: String = "",
    @SerialName("price")
    val cancelPrice: Int = 0,
    @SerialName("total_passmoney")
    val totalPassMoney: Int = 0,
    @SerialName("status")
    val status: String = "",
    @SerialName("passmoney_charge_account")
    val passMoneyChargeAccount: PassMoneyChargeAccountResponse = PassMoneyChargeAccountResponse(),
    @SerialName("description")
    val description: String = "",
    @SerialName("created_date")
    val createdDate: String = "",
    @SerialName("passmoney_charge_method")
    val passmoneyChargeMethod: String?,
    @SerialName("passmoney_charge_card")
    val passmoneyChargeCard: PassmoneyChargeCardResponse? = null,
){
    /**
     * Price, total, status and description are not copied. The bank fields come from the nested
     * account object. A null charge method becomes an empty string, and the card is converted only
     * when one was sent.
     */
    fun toPassMoneyRefundResult() = PassMoneyRefundResult(
        identifier = identifier,
        date = createdDate,
        bankUUID = passMoneyChargeAccount.accountIdentifier,
        bankNumber = passMoneyChargeAccount.accountNumber,
        bankOwnerName = passMoneyChargeAccount.accountHolder,
        bankName = passMoneyChargeAccount.bankName,
        passmoneyChargeMethod = passmoneyChargeMethod ?: "",
        passmoneyChargeCard = passmoneyChargeCard?.toModel()
    )
}
