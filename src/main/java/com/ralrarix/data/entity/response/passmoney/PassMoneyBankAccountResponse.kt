/*
 * Decodes one bank account entry from JSON and converts it into the domain BankAccount. Every
 * property has a default, so absent keys decode to empty strings or false instead of failing.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.serialized.passmoney.BankAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassMoneyBankAccountResponse(
    @SerialName("identifier") val accountIdentifier: String = "",
    @SerialName("pay_key") val payKey: String = "",
    @SerialName("status") val status: String = "",
    @SerialName("bank_name") val bankName: String = "",
    @SerialName("bank_code") val bankCode: String = "",
    @SerialName("bank_media") val bankMedia: String = "",
    @SerialName("account_number") val bankNumber: String = "",
    @SerialName("account_holder") val bankOwner: String = "",
    @SerialName("is_auto_charging_account") val isAutoChargingAccount: Boolean = false,
    @SerialName("created_date") val createdDate: String = "",
) {
    /**
     * The arguments are positional, so their order must match BankAccount's constructor. A fixed 0
     * fills the ninth slot, for which this response holds no field.
     */
    fun toBankAccount() = BankAccount(
        accountIdentifier,
        bankName,
        bankNumber,
        bankOwner,
        createdDate,
        status,
        bankCode,
        bankMedia,
        0,
        payKey,
        isAutoChargingAccount,
    )
}
