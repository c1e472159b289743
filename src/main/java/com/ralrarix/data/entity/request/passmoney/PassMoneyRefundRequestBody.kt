package com.ralrarix.data.entity.request.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 패스머니 환불 API Request Body
 */
@Serializable
data class PassMoneyRefundRequestBody(
    @SerialName(value = "bank_code")
    val bankCode: String?,
    @SerialName("account_number")
    val bankNumber: String?,
    @SerialName("account_holder")
    val bankOwner: String?,
    @SerialName("refund_amount")
    val refundAmount: Int,
)
