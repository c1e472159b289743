package com.ralrarix.data.entity.request.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 패스머니 충전 취소 API Request Body
 */
@Serializable
data class PassMoneyChargeCancelRequestBody(
    /**
     * 패스머니 식별자
     * @required
     */
    @SerialName(value = "passmoney_identifier")
    val passMoneyIdentifier: String,
)
