/*
 * Decodes the payment-completion flag with kotlinx.serialization and converts it to the domain
 * ConfirmPayment model.
 */
package com.ralrarix.data.entity.response.order

import com.ralrarix.domain.model.order.ConfirmPayment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseConfirmPayment(
    @SerialName("is_completed")
    val isCompleted: Boolean
) {
    fun toConfirmPayment() = ConfirmPayment(isCompleted)
}
