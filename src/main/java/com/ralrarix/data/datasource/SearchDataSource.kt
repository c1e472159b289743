/*
 * Wraps SearchService for store search, keyword suggestions and lookups by store id, passing
 * nullable arguments through unchanged. Event filters are turned into their enum constant names
 * before leaving this class, while the reward and store-type filters go out as enums.
 * getIsStoreInSearchResult reuses the by-id endpoint with the search filters attached, sending
 * requests one after another and stopping early. getStoresByIds calls the same endpoint with only
 * coordinates and ids. No state is kept between calls beyond the injected service.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.store.RequestSearchStoreByIds
import com.ralrarix.data.entity.response.search.ResponseSearchKeywordRecommendation
import com.ralrarix.data.entity.response.search.ResponseSearchStore
import com.ralrarix.data.service.SearchService
import com.ralrarix.domain.enumset.search.RewardAvailableFilter
import com.ralrarix.domain.enumset.search.SearchEventFilter
import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchDataSource @Inject constructor(private val searchService: SearchService) {
    /**
     * Every null argument is forwarded as null; eventFilter is mapped to constant names, so an
     * empty list stays empty and null stays null.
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
        eventFilter: List<SearchEventFilter>?,
        rewardAvailableFilter: RewardAvailableFilter?,
        storeTypeFilter: SearchStoreTypeFilter?
    ): ResponseSearchStore = searchService.getSearchStoresResult(
        keyword,
        page,
        firstPageLimit,
        limit,
        userLatitude,
        userLongitude,
        mapCenterLatitude,
        mapCenterLongitude,
        searchRadiusMeter,
        userIdentifier,
        sort,
        isNew,
        isOpen,
        maxTravelTimeMinute,
        isEatInAble,
        eventFilter?.map { it.name },
        rewardAvailableFilter,
        storeTypeFilter
    )

    /**
     * Smaller search carrying only keyword, limit and one coordinate pair, with no map-centre or
     * filter arguments.
     */
    suspend fun getSearchStoresSubResult(
        keyword: String?,
        limit: Int?,
        latitude: Float?,
        longitude: Float?
    ): ResponseSearchStore = searchService.getSearchStoresSubResult(keyword, limit, latitude, longitude)

    suspend fun getSearchKeywordRecommendation(
        keyword: String?,
        latitude: Float?,
        longitude: Float?,
        limit: Int?
    ): ResponseSearchKeywordRecommendation = searchService.getSearchKeywordRecommendation(keyword, latitude, longitude, limit)

    /**
     * True as soon as any id in storeIds comes back from the by-id endpoint under the given
     * filters. For 25 ids the batches are 10, 10 and 5, so at most three requests are made; an
     * empty list sends none and yields false. Nothing is caught here, so an exception from a call
     * ends the loop and reaches the caller.
     */
    suspend fun getIsStoreInSearchResult(
        keyword: String?,
        userLatitude: Float?,
        userLongitude: Float?,
        mapCenterLatitude: Float?,
        mapCenterLongitude: Float?,
        searchRadiusMeter: Int?,
        isNew: Boolean?,
        isOpen: Boolean?,
        maxTravelTimeMinute: Int?,
        isEatInAble: Boolean?,
        eventFilter: List<SearchEventFilter>?,
        rewardAvailableFilter: RewardAvailableFilter?,
        storeTypeFilter: SearchStoreTypeFilter?,
        storeIds: List<String>
    ): Boolean {
        // Store ids are queried in batches of 10; stops at the first batch with a match
        for (sublist in storeIds.chunked(10)) {
            // Limits of 1 are enough because only whether a batch has any match is read, not which
            // stores matched.
            val response = searchService.getStoresByIds(
                RequestSearchStoreByIds(
                    keyword = keyword,
                    firstPageLimit = 1,
                    limit = 1,
                    isNew = isNew,
                    isOpen = isOpen,
                    isEatInAble = isEatInAble,
                    maxTravelTimeMinute = maxTravelTimeMinute,
                    storeTypeFilter = storeTypeFilter,
                    rewardAvailableFilter = rewardAvailableFilter,
                    eventFilter = eventFilter?.map { it.name },
                    userLongitude = userLongitude,
                    userLatitude = userLatitude,
                    mapCenterLatitude = mapCenterLatitude,
                    mapCenterLongitude = mapCenterLongitude,
                    searchRadiusMeter = searchRadiusMeter,
                    storeIds = sublist
                )
            )
            if (response.stores.isNotEmpty()) return true
        }
        return false
    }

    /**
     * Sends all ids in one request, without the batching used above; request fields not named here
     * keep their defaults.
     */
    suspend fun getStoresByIds(
        latitude: Float?,
        longitude: Float?,
        storeIds: List<String>
    ): ResponseSearchStore = searchService.getStoresByIds(
        RequestSearchStoreByIds(
            userLatitude = latitude,
            userLongitude = longitude,
            storeIds = storeIds
        )
    )
}
