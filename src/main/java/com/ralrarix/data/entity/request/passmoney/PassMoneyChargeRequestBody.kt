package com.ralrarix.data.entity.request.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 패스머니 충전 API Request Body
 */
@Serializable
data class PassMoneyChargeRequestBody(
    @SerialName(value = "payment_pin_number")
    val paymentPinNumber: String = "",
)
