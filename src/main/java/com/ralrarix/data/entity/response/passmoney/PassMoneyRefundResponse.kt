/*
 * Decodes a pass money refund record from JSON and maps it to the domain PassMoneyRefundResult,
 * carrying both bank-account and card details.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first four fields fall back to empty or zero when their keys are absent; the nullable fields
 * have no default, so kotlinx.serialization treats their keys as required by default.
 */
@Serializable
data class PassMoneyRefundResponse (

    @SerialName("identifier")
    val refundInfoIdentifier: String = "",

    @SerialName("user_identifier")
    val userIdentifier: String = "",

    @SerialName("amount")
    val amount: Int = 0,

    @SerialName("created_date")
    val createdDate: String = "",

    @SerialName("passmoney_charge_method")
    val chargeMethod: String?,

    @SerialName("bank_code")
    val bankCode: String?,

    @SerialName("bank_name")
    val bankName: String?,

    @SerialName("account_number")
    val accountNumber: String?,

    @SerialName("account_holder")
    val accountHolder: String?,

    @SerialName("card_code")
    val cardCode: String?,

    @SerialName("card_name")
    val cardName: String?,

    @SerialName("card_number")
    val cardNumber: String?
) {
    /**
     * Nulls become "" except bankName, cardName and cardNumber, which pass through as null; amount
     * and userIdentifier are dropped.
     */
    fun toPassMoneyRefundResult() : PassMoneyRefundResult {
        // Arguments are positional, so their order must match the PassMoneyRefundResult
        // constructor.
        return PassMoneyRefundResult(
            refundInfoIdentifier,createdDate,bankCode?:""
            ,accountNumber?:"",accountHolder?:"",bankName,chargeMethod?:"",
            PassmoneyChargeCardModel(cardCode?:"",cardName,cardNumber)
        )
    }
}
