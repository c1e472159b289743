/*
 * Deserializes a JSON object whose events array holds store-hosted event bodies.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.Serializable

@Serializable
data class StoreHostedEventResponse(
    val events: List<StoreHostedEventBody>,
)
