/*
 * Holds a pass money refund summary decoded from JSON by kotlinx.serialization, with each property
 * read from the snake_case key in its SerialName.
 */
package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if a non-null property such as identifier or chargedDate is missing or null,
 * while the String? properties accept an explicit null; Kotlin names can differ from their keys,
 * as usedPrice reads used_amount.
 */
@Serializable
data class RefundSummaryBody(
    @SerialName("passmoney_identifier")
    val identifier: String,
    @SerialName("is_refundable")
    val isRefundable: Boolean,
    @SerialName("refund_not_available_reason")
    val disRefundableReason: String?,
    @SerialName("refundable_amount")
    val refundableAmount: Int,
    @SerialName("charged_amount")
    val chargeAmount: Int,
    @SerialName("balance")
    val balance: Int,
    @SerialName("used_amount")
    val usedPrice: Int,
    @SerialName("given_reward_amount")
    val rewardAmount: Int,
    @SerialName("refundable_date")
    val refundableDate: String?,
    @SerialName("passmoney_charge_method")
    val chargeMethod: String?,
    @SerialName("card_code")
    val cardCode: String?,
    @SerialName("card_name")
    val cardName: String?,
    @SerialName("card_number")
    val cardNumber: String?,
    @SerialName("charged_date")
    val chargedDate: String,
)
