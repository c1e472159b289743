/*
 * Describes the request body for a store search limited to a given set of store identifiers,
 * serialized with kotlinx.serialization. All paging, location and filter fields are optional, and
 * only storeIds must be given. The SerialName keys differ from some property names, for example
 * searchRadiusMeter is sent as search_radius and isNew as new.
 */
package com.ralrarix.data.entity.request.store

import com.ralrarix.domain.enumset.search.RewardAvailableFilter
import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so with kotlinx's default encodeDefaults=false they are left
 * out of the JSON unless set, while storeIds has no default and is always written.
 */
@Serializable
data class RequestSearchStoreByIds(
    @SerialName("keyword")
    val keyword: String? = null,
    @SerialName("page")
    val page: Int? = null,
    @SerialName("first_page_limit")
    val firstPageLimit: Int? = null,
    @SerialName("limit")
    val limit: Int? = null,
    @SerialName("user_latitude")
    val userLatitude: Float? = null,
    @SerialName("user_longitude")
    val userLongitude: Float? = null,
    @SerialName("map_center_latitude")
    val mapCenterLatitude: Float? = null,
    @SerialName("map_center_longitude")
    val mapCenterLongitude: Float? = null,
    @SerialName("search_radius")
    val searchRadiusMeter: Int? = null,
    @SerialName("user_identifier")
    val userIdentifier: String? = null,
    @SerialName("sort")
    val sort: String? = null,
    @SerialName("new")
    val isNew: Boolean? = null,
    @SerialName("open")
    val isOpen: Boolean? = null,
    @SerialName("max_travel_time")
    val maxTravelTimeMinute: Int? = null,
    @SerialName("eat_in")
    val isEatInAble: Boolean? = null,
    @SerialName("events")
    val eventFilter: List<String>? = null,
    @SerialName("reward_available")
    val rewardAvailableFilter: RewardAvailableFilter? = null,
    @SerialName("store_type")
    val storeTypeFilter: SearchStoreTypeFilter? = null,
    @SerialName("store_identifiers")
    val storeIds: List<String>,
)
