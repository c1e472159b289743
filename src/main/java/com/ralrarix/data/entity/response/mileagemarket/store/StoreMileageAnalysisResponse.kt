/*
 * Holds one entry of a store mileage analysis: a kind label, which is empty when absent, and a
 * value decoded through ValueSerializer as untyped Any.
 */
package com.ralrarix.data.entity.response.mileagemarket.store

import com.ralrarix.core.common.retrofit.ValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreMileageAnalysisResponse(
    @SerialName("usage_analysis_kind")val usageAnalysisKind: String = "",
    val value: @Serializable(with = ValueSerializer::class) Any,
)
