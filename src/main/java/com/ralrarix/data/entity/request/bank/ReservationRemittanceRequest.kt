/*
 * Describes a remittance to a bank account, with Gson writing the user, bank code, account number,
 * Int amount and owner name under snake_case keys.
 */
package com.ralrarix.data.entity.request.bank

import com.google.gson.annotations.SerializedName

data class ReservationRemittanceRequest(
    @SerializedName("user_identifier") val userIdentifier: String,
    @SerializedName("bank_code") val bankCode: String,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("remittance_price") val remittancePrice: Int,
    @SerializedName("account_owner_name") val accountOwnerName: String,
)
