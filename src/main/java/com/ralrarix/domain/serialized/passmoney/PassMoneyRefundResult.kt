/*
 * Holds the outcome of a pass-money refund as parsed by Gson, with the bank account that receives
 * the refund and how the money was charged. It is Serializable, together with its nested card
 * model.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Several property names differ from their JSON keys, so the SerializedName values define the wire
 * format. Only bank and the card may be null.
 */
data class PassMoneyRefundResult(@SerializedName("identifier") val identifier: String,
                                 @SerializedName("date") val date: String,
                                 @SerializedName("account_identifier") val bankUUID: String,
                                 @SerializedName("account_number") val bankNumber: String,
                                 @SerializedName("account_name") val bankOwnerName: String,
                                 @SerializedName("bank") val bankName: String?,
                                 @SerializedName("passmoney_charge_method") val passmoneyChargeMethod: String,
                                 @SerializedName("passmoney_charge_card") val passmoneyChargeCard: PassmoneyChargeCardModel? = null): Serializable {

    /**
     * Computed once from passmoneyChargeMethod. It is true only for the exact, case-sensitive
     * string CARD.
     */
    val isCardCharge: Boolean = (passmoneyChargeMethod == "CARD")

}
