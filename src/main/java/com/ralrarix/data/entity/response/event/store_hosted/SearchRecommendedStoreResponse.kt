/*
 * Holds one page of recommended stores decoded from JSON, with the list read from the
 * recommended_stores key.
 */
package com.ralrarix.data.entity.response.event.store_hosted

import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A cursor absent from the payload decodes as null.
 */
@Serializable
data class SearchRecommendedStoreResponse(
    @SerialName("recommended_stores")
    val recommendStores: List<ResponseStoreSummary>,
    val cursor: String? = null
)
