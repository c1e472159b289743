/*
 * Carries an auto-charge setting request, serialized by kotlinx.serialization under the snake_case
 * keys each SerialName gives.
 */
package com.ralrarix.data.entity.request.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * chargeMethod and chargeCardCode lack defaults, so callers must pass them, even as null.
 */
@Serializable
data class PassMoneySetAutoChargeRequestBody(
    @SerialName("passmoney_charge_account_identifier")
    val chargeAccountIdentifier: String? = null,

    @SerialName("passmoney_purchase_identifier")
    val purchaseIdentifier: String = "",

    @SerialName("auto_charge_base_amount")
    val baseAmount: Int = 0,

    @SerialName("passmoney_charge_method")
    val chargeMethod: String?,

    @SerialName("passmoney_charge_card_code")
    val chargeCardCode: String?,
)
