/*
 * Decodes a list of RecommendedStore entries from interested_stores, plus an InterestedStoreCursor
 * that may be null; neither field has a default.
 */
package com.ralrarix.data.entity.response.event.store_hosted

import com.ralrarix.data.entity.response.storeevent.RecommendedStore
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InterestedStoreResponse(
    @SerialName("interested_stores") val stores: List<RecommendedStore>,
    @SerialName("cursor") val cursor: InterestedStoreCursor?
)
