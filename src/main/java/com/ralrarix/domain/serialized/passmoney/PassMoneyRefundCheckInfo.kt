/*
 * Carries a pass money refund check result; unlike PassMoneyMenu, it has no @Serializable
 * annotation.
 */
package com.ralrarix.domain.serialized.passmoney

/**
 * Only the last three fields are nullable and may be omitted, defaulting to null.
 */
data class PassMoneyRefundCheckInfo(
    val refundPassMoney: Int,
    val rewardsGiven: Int,
    val availableRefund: Boolean,
    val errMsg: String,
    val resultCode: Int,
    val totalChargedPassMoney: Int? = null,
    val usedPassMoney: Int? = null,
    val refundableDate: String? = null,
)
