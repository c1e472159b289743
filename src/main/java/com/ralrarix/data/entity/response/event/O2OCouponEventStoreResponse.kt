/*
 * Holds one store entry of a coupon event response; defaults let absent JSON fields decode to
 * empty or zero values.
 */
package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class O2OCouponEventStoreResponse(
    val identifier: String = "",
    val visibility: Boolean = false,
    val status: String = "",
    @SerialName("issuable_count")
    val issuableCount: Int = 0,
    val store: ResponseStoreSummary = ResponseStoreSummary(),
)
