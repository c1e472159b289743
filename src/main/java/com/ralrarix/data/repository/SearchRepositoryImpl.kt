/*
 * Adapts the search data source to the domain search repository. Each method forwards its
 * arguments to the matching data source call and maps the response entities to domain models
 * through the response mapping extensions. The class holds no state besides the injected data
 * source, so calls are independent and need no order. Two paths change inputs before forwarding:
 * event filter lists lose their null entries, and a null store id list becomes empty.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.SearchDataSource
import com.ralrarix.data.entity.response.search.toAutoCompleteSuggestion
import com.ralrarix.data.entity.response.search.toSearchStorePagination
import com.ralrarix.data.entity.response.search.toStoreModel
import com.ralrarix.domain.enumset.search.RewardAvailableFilter
import com.ralrarix.domain.enumset.search.SearchEventFilter
import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import com.ralrarix.domain.model.store.AutoCompleteSuggestion
import com.ralrarix.domain.model.store.SearchStorePagination
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SearchRepository
import com.ralrarix.domain.room.SaveLocalData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepositoryImpl @Inject constructor(private val searchDataSource: SearchDataSource) :
    SearchRepository {
    /**
     * Passes the saved location's y before its x, each converted with toFloat, then maps each
     * store of the response to a StoreModel, keeping the response order.
     */
    override suspend fun getStoresByIds(
        location: SaveLocalData, storeIds: List<String>
    ): List<StoreModel> {
        return searchDataSource.getStoresByIds(
            location.y.toFloat(), location.x.toFloat(), storeIds
        ).stores.map { it.toStoreModel() }
    }

    /**
     * Forwards every option unchanged except the event filter. The paginated response is then
     * split into its mapped store list and its mapped pagination, which are returned together as a
     * Pair.
     */
    override suspend fun getSearchStoresResult(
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

        ): Pair<List<StoreModel>, SearchStorePagination> {
        // filterNotNull turns a list such as [A, null, B] into [A, B]. Because of the safe call, a
        // null list is passed on as null rather than as an empty list.
        return searchDataSource.getSearchStoresResult(
            keyword = keyword,
            page = page,
            firstPageLimit = firstPageLimit,
            limit = limit,
            userLatitude = userLatitude,
            userLongitude = userLongitude,
            mapCenterLatitude = mapCenterLatitude,
            mapCenterLongitude = mapCenterLongitude,
            searchRadiusMeter = searchRadiusMeter,
            userIdentifier = userIdentifier,
            sort = sort,
            isNew = isNew,
            isOpen = isOpen,
            maxTravelTimeMinute = maxTravelTimeMinute,
            isEatInAble = isEatInAble,
            eventFilter = eventFilter?.filterNotNull(),
            rewardAvailableFilter = rewardAvailableFilter,
            storeTypeFilter = storeTypeFilter,
        ).let { searchStorePaginationResponse ->
            return Pair(
                searchStorePaginationResponse.stores.map { it.toStoreModel() },
                searchStorePaginationResponse.pagination.toSearchStorePagination()
            )
        }
    }

    /**
     * Takes a single position instead of separate user and map coordinates. Only the stores list
     * of the response is read, and each entry is mapped to StoreModel.
     */
    override suspend fun getSearchStoreSubResult(
        keyword: String?, limit: Int?, latitude: Float?, longitude: Float?
    ): List<StoreModel> {
        return searchDataSource.getSearchStoresSubResult(
            keyword = keyword, limit = limit, latitude = latitude, longitude = longitude
        ).stores.map { it.toStoreModel() }
    }

    /**
     * Only the suggestions list of the response is read, and each entry is mapped to the domain
     * AutoCompleteSuggestion.
     */
    override suspend fun getSearchKeywordRecommendation(
        keyword: String?, latitude: Float?, longitude: Float?, limit: Int?
    ): List<AutoCompleteSuggestion> {
        return searchDataSource.getSearchKeywordRecommendation(
            keyword = keyword, latitude = latitude, longitude = longitude, limit = limit
        ).suggestions.map { it.toAutoCompleteSuggestion() }
    }

    /**
     * Returns the data source's Boolean result directly, with no mapping step.
     */
    override suspend fun getIsStoreInSearchResult(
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
    ): Boolean {
        // Event filters lose their null entries as in the paginated search. orEmpty turns a null
        // storeIds argument into an empty list.
        return searchDataSource.getIsStoreInSearchResult(
            keyword = keyword,
            userLatitude = userLatitude,
            userLongitude = userLongitude,
            mapCenterLatitude = mapCenterLatitude,
            mapCenterLongitude = mapCenterLongitude,
            searchRadiusMeter = searchRadiusMeter,
            isNew = isNew,
            isOpen = isOpen,
            maxTravelTimeMinute = maxTravelTimeMinute,
            isEatInAble = isEatInAble,
            eventFilter = eventFilter?.filterNotNull(),
            rewardAvailableFilter = rewardAvailableFilter,
            storeTypeFilter = storeTypeFilter,
            storeIds = storeIds.orEmpty()
        )
    }
}
