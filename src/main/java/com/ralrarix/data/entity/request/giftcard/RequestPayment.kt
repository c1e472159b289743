/*
 * Serialized by kotlinx.serialization, not Gson; other code cannot read its private properties.
 */
package com.ralrarix.data.entity.request.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestPayment(
    @SerialName("payment_key")
    private val paymentKey: String,
    @SerialName("payment_amount")
    private val paymentAmount : Int
)
