/*
 * Holds one cup entry's identifier, price, count, disposable kind and priority, decoded from JSON.
 */
package com.ralrarix.domain.serialized.food

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key, including disposable_kind, is missing.
 */
@Serializable
data class ResponseCupData(
        val identifier: String,
        val price: Int,
        val count: Int,
        @SerialName("disposable_kind") val disposableKind: Int,
        val priority: Int
) : java.io.Serializable
