/*
 * Gson maps the JSON key total_balance onto an integer balance.
 */
package com.ralrarix.data.entity.response.passbank

import com.google.gson.annotations.SerializedName

data class PassBankBalanceResponse(
    @SerializedName("total_balance") val totalBalance: Int,
)
