/*
 * Checks whether stores recommended near the user's position show up in a store search built from
 * the given filters and query. It first resolves the search position from the user's coordinates
 * or the saved default location, then fetches the recommended store ids for that point. Next it
 * turns the filter list into individual flags and values. Finally it passes everything, with those
 * ids, to the search repository and returns its Boolean answer.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.ralrarix.domain.repository.SearchRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject
import javax.inject.Named

class CheckIsStoreHostedEventInSearchResultUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val searchRepository: SearchRepository,
    private val storeHostedEventRepository: StoreHostedEventRepository,
) {
    suspend operator fun invoke(
        userLatitude: Double?,
        userLongitude: Double?,
        mapCenterLatitude: Double? = null,
        mapCenterLongitude: Double? = null,
        distance: Int?,
        storeFilterSortList: List<StoreFilterAndSortRequestMapperDTO>,
        isCallStoreFilterActivated: Boolean,
        query: String? = null,
    ): Result<Boolean> {
        // runCatching turns any exception from the shared preferences or either repository into a
        // failed Result instead of throwing it to the caller.
        return runCatching {
            val userUuid = sharedPrefRepository.getSharedPrefUserUUID()
            val defaultLocation = sharedPrefRepository.defaultLocation
            // A null, zero or negative coordinate falls back to the saved default location, with y
            // used as latitude and x as longitude; for example, userLatitude 0.0 gives
            // defaultLocation.y.
            val latitude = if(
                userLatitude != null && userLatitude > 0.0
            ) userLatitude else defaultLocation.y
            val longitude = if(
                userLongitude != null && userLongitude > 0.0
            ) userLongitude else defaultLocation.x
            // The recommendations use a fixed radius of 5000 around the resolved point, whatever
            // the distance argument is.
            val recommendedStoreIds : List<String> = storeHostedEventRepository.getRecommendedStoreIds(
                latitude = latitude.toFloat(),
                longitude = longitude.toFloat(),
                radius = 5000
            )

            // New, Open and EatIn entries work as presence flags, so a repeated entry has the same
            // effect as a single one.
            val filterByNew = storeFilterSortList.any { it is StoreFilterAndSortRequestMapperDTO.New }
            val filterByOpen = storeFilterSortList.any { it is StoreFilterAndSortRequestMapperDTO.Open }
            val filterByEatIn = storeFilterSortList.any { it is StoreFilterAndSortRequestMapperDTO.EatIn }

            // Only the first MaxTravelTime entry counts, and the value is null when there is none.
            val filterByTravelTime = storeFilterSortList.firstOrNull { it is StoreFilterAndSortRequestMapperDTO.MaxTravelTime }
                .let { it as? StoreFilterAndSortRequestMapperDTO.MaxTravelTime }?.maxTravelMinute

            // The event filter is always the single searchEventFilter value, even when
            // storeFilterSortList holds no StoreEvent entry.
            val filterByEvent =
                listOf(StoreFilterAndSortRequestMapperDTO.StoreEvent.searchEventFilter)

            // Only the first Collecting entry counts, and the value is null when there is none.
            val filterByCollecting = storeFilterSortList.firstOrNull { it is StoreFilterAndSortRequestMapperDTO.Collecting }
                .let { it as? StoreFilterAndSortRequestMapperDTO.Collecting }?.rewardAvailableFilter

            // Store type filter
            val storeTypeFilter = if(isCallStoreFilterActivated) SearchStoreTypeFilter.ALL
            else SearchStoreTypeFilter.STORE

            // Map-center coordinates are converted only when given, and a null distance is passed
            // on unchanged as the search radius.
            searchRepository.getIsStoreInSearchResult(
                keyword = query,
                userLatitude = latitude.toFloat(),
                userLongitude = longitude.toFloat(),
                mapCenterLatitude = mapCenterLatitude?.toFloat(),
                mapCenterLongitude = mapCenterLongitude?.toFloat(),
                searchRadiusMeter = distance,
                userIdentifier = userUuid,
                isNew = filterByNew,
                isOpen = filterByOpen,
                maxTravelTimeMinute = filterByTravelTime,
                isEatInAble = filterByEatIn,
                eventFilter = filterByEvent,
                rewardAvailableFilter = filterByCollecting,
                storeTypeFilter = storeTypeFilter,
                storeIds = recommendedStoreIds,
            )
        }
    }
}
