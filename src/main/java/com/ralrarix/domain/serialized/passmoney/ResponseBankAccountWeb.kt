/*
 * Gson maps a bank account JSON object onto these properties; every one is nullable, so missing
 * keys leave null. Several names differ from their keys, e.g. bank becomes name and account_number
 * becomes bankNumber.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName

data class ResponseBankAccountWeb(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("created_date") val createdDate: String?,
    @SerializedName("pay_key") val payKey: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("bank_code") val bankCode: String?,
    @SerializedName("bank") val name: String?,
    @SerializedName("bank_media") val bankImage: String?,
    @SerializedName("account_number") val bankNumber: String?,
    @SerializedName("account_name") val bankOwnerName: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("code") val code: Int?
)
