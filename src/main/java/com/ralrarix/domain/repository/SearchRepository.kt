/*
 * Declares store search contracts: checking whether given stores appear in a filtered search,
 * keyword suggestions, a short sub-result list, the full paged search, and fetching stores by id
 * around a saved location. Nearly every argument is nullable, so callers pass null for filters
 * they do not use. The two filtered searches share one set of location, radius and filter
 * arguments.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.enumset.search.RewardAvailableFilter
import com.ralrarix.domain.enumset.search.SearchEventFilter
import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import com.ralrarix.domain.model.store.AutoCompleteSuggestion
import com.ralrarix.domain.model.store.SearchStorePagination
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.SaveLocalData

interface SearchRepository {
    /**
     * Takes the same location and filter arguments as getSearchStoresResult, without page, limits
     * or sort, plus storeIds, and returns a single Boolean.
     */
    suspend fun getIsStoreInSearchResult(
        keyword: String?,
        userLatitude: Float?,
        userLongitude: Float?,
        mapCenterLatitude: Float?,
        mapCenterLongitude: Float?,
        searchRadiusMeter: Int?,
        userIdentifier: String?,
        isNew: Boolean?,
        isOpen: Boolean?,
        maxTravelTimeMinute: Int?,
        isEatInAble: Boolean?,
        eventFilter: List<SearchEventFilter?>?,
        rewardAvailableFilter: RewardAvailableFilter?,
        storeTypeFilter: SearchStoreTypeFilter?,
        storeIds: List<String>?
    ): Boolean

    /**
     * Coordinates here are Float, while MapRepository uses Double, so values taken from map calls
     * need toFloat().
     */
    suspend fun getSearchKeywordRecommendation(
        keyword: String?,
        latitude: Float?,
        longitude: Float?,
        limit: Int?
    ): List<AutoCompleteSuggestion>

    suspend fun getSearchStoreSubResult(
        keyword: String?,
        limit: Int?,
        latitude: Float?,
        longitude: Float?
    ): List<StoreModel>

    /**
     * firstPageLimit is separate from limit, so the first page can be asked for at a different
     * size from later pages. The result pairs the store list with a SearchStorePagination.
     */
    suspend fun getSearchStoresResult(
        keyword: String?,
        page: Int?,
        firstPageLimit: Int?,
        limit: Int?,
        userLatitude: Float?,
        userLongitude: Float?,
        mapCenterLatitude: Float?,
        mapCenterLongitude: Float?,
        searchRadiusMeter: Int?,
        userIdentifier: String?,
        sort: String?,
        isNew: Boolean?,
        isOpen: Boolean?,
        maxTravelTimeMinute: Int?,
        isEatInAble: Boolean?,
        eventFilter: List<SearchEventFilter?>?,
        rewardAvailableFilter: RewardAvailableFilter?,
        storeTypeFilter: SearchStoreTypeFilter?,
    ): Pair<List<StoreModel>, SearchStorePagination>

    /**
     * Takes a saved location instead of separate coordinates.
     */
    suspend fun getStoresByIds(location: SaveLocalData, storeIds: List<String>):List<StoreModel>
}
