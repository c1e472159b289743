/*
 * Gson-mapped refund request with the applier's identifier plus bank name, bank code, account
 * number and holder; accountOwner is sent as account_holder and userIdentifier as
 * refund_applier_user_identifier.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestGiftCardRefundBody(
    @SerializedName("refund_applier_user_identifier")
    val userIdentifier: String,
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("bank_code")
    val bankCode: String,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("account_holder")
    val accountOwner: String
)
