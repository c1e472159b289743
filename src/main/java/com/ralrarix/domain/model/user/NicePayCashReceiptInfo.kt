/*
 * Serializable cash receipt details; both fields default to null when omitted.
 */
package com.ralrarix.domain.model.user

import kotlinx.serialization.Serializable

@Serializable
data class NicePayCashReceiptInfo(
    val isPersonalType        : Boolean? = null,
    val cashReceiptNumber     : String? = null
)
