/*
 * Decodes an auto-charge result from snake_case JSON and turns it into the domain
 * PassMoneyChargeInfo; absent keys decode to 0 or an empty string.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Card fields are nullable, so an explicit JSON null decodes to null while an absent key still
 * gives an empty string.
 */
@Serializable
data class PassMoneyAutoChargeResultResponse(
    @SerialName("base_price")
    val basePrice: Int = 0,
    @SerialName("charge_price")
    val chargePrice: Int = 0,
    @SerialName("bank_code")
    val bankCode: String = "",
    @SerialName("bank_name")
    val bankName: String = "",
    @SerialName("account_number")
    val bankNumber: String = "",
    @SerialName("account_holder")
    val bankOwner:String= "",
    @SerialName("card_code")
    val cardCode:String? ="",
    @SerialName("card_name")
    val cardName:String? = "",
    @SerialName("card_number")
    val cardNumber:String? = ""
) {
    /**
     * Arguments are positional and must follow the PassMoneyChargeInfo constructor order; slots
     * with no matching field get empty strings, null or 0.
     */
    fun toPassMoneyChargeInfo(): PassMoneyChargeInfo = PassMoneyChargeInfo(
        "",
        basePrice,
        chargePrice,
        "",
        null,
        "",
        bankNumber,
        bankOwner,
        bankName,
        null,
        null,
        0,
        cardCode,
        cardName,
        cardNumber
    )
}
