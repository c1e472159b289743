/*
 * Reads the recommended-stores JSON payload, a list of stores with a cursor that may be absent,
 * and turns each store into the domain RecommendedStoreModel.
 */
package com.ralrarix.data.entity.response.storeevent

import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedStoresResponse(
    @SerialName("recommended_stores")
    val recommendedStores: List<RecommendedStore>,
    @SerialName("cursor")
    val cursor: RecommendedStoreCursor?,
)

/**
 * Arguments are passed by position, so their order must match the model constructor's parameter
 * order.
 */
internal fun RecommendedStore.toModel() = RecommendedStoreModel(
    this.storeIdentifier,
    this.name,
    this.storeHostedEventType,
    this.lastEventStartedDate,
    this.lastEventOrderedDate,
)
