/*
 * Serializable store record with its hosted event types and nullable latest event start and order
 * dates.
 */
package com.ralrarix.domain.model.event.storehosted

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedStoreModel(
    val storeId:String, val name:String, val storeHostedEventType:List<String>, val lastEventStartedDate:String?,val lastEventOrderedDate:String?
)
