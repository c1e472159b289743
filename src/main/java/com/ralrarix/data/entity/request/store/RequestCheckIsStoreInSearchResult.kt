/*
 * A serializable request body that bundles optional search filters, user and map-centre
 * coordinates and a required list of store identifiers for encoding with kotlinx.serialization.
 */
package com.ralrarix.data.entity.request.store

import com.ralrarix.domain.enumset.search.RewardAvailableFilter
import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except storeIds defaults to null, so callers set only the filters they need, while
 * storeIds must always be given. SerialName maps properties to snake_case keys; for example,
 * storeIds is written as store_identifiers and event as events.
 */
@Serializable
data class RequestCheckIsStoreInSearchResult(
    val keyword: String? = null,
    @SerialName("user_longitude")
    val userLongitude: Float? = null,
    @SerialName("user_latitude")
    val userLatitude: Float? = null,
    @SerialName("map_center_latitude")
    val mapCenterLatitude: Float? = null,
    @SerialName("map_center_longitude")
    val mapCenterLongitude: Float? = null,
    @SerialName("search_radius")
    val searchRadius: Int? = null,
    @SerialName("new")
    val new: Boolean? = null,
    val open: Boolean? = null,
    @SerialName("max_travel_time")
    val maxTravelTime: Int? = null,
    @SerialName("eat_in")
    val eatIn: Boolean? = null,
    @SerialName("events")
    val event: List<String>? = null,
    @SerialName("reward_available")
    val rewardAvailable: RewardAvailableFilter? = null,
    @SerialName("store_type")
    val storeType: SearchStoreTypeFilter? = null,
    @SerialName("store_identifiers")
    val storeIds: List<String>
)
