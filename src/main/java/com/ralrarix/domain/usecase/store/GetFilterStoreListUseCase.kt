/*
 * Builds one paged store search from the user's position and a list of selected filter and sort
 * items, and wraps the outcome in a Result. Coordinates are resolved first. Each filter kind is
 * then pulled out of the list, a single repository call runs, and the size of the returned page
 * decides whether paging has ended.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import com.ralrarix.domain.model.common.PageWrapperWithPaginationInfo
import com.ralrarix.domain.model.store.EventFilter
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SearchRepository
import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetFilterStoreListUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val searchRepository: SearchRepository
) {
    suspend operator fun invoke(
        userLatitude: Double?,
        userLongitude: Double?,
        mapCenterLatitude: Double? = null,
        mapCenterLongitude: Double? = null,
        distance: Int?,
        storeFilterSortList: List<StoreFilterAndSortRequestMapperDTO>,
        isCallStoreFilterActivated: Boolean,
        page: Int = 1,
        firstPageLimit: Int = 50,
        limit: Int = 20,
        query: String? = null,
    ): Result<PageWrapperWithPaginationInfo<List<StoreModel>>> {
        // This is read before the try block, so an exception here reaches the caller instead of
        // becoming a failed Result.
        val defaultLocation = sharedPrefRepository.defaultLocation
        // A missing, zero or negative coordinate falls back to the stored default, with y used as
        // latitude and x as longitude; for example, userLatitude -3.5 is replaced by
        // defaultLocation.y.
        val latitude = (if (userLatitude == null || userLatitude <= 0.0) defaultLocation.y else userLatitude).toFloat()
        val longitude = (if (userLongitude == null || userLongitude <= 0.0) defaultLocation.x else userLongitude).toFloat()

        return try {
            // The map centre gets no fallback and stays null when it is not supplied.
            val mapCenterLat = mapCenterLatitude?.toFloat()
            val mapCenterLong = mapCenterLongitude?.toFloat()

            // Only the first SortKind item counts; with none in the list, or a null
            // searchSortType, the sort is "NEAREST".
            val sortTypeName = storeFilterSortList
                .filterIsInstance<StoreFilterAndSortRequestMapperDTO.SortKind>()
                .firstOrNull()?.searchSortType?.name ?: "NEAREST"
            // New, Open and EatIn act as flags: one occurrence in the list turns the matching
            // request flag on, and duplicates change nothing.
            val unoderedFilterEnabled = storeFilterSortList
                .any { f -> f is StoreFilterAndSortRequestMapperDTO.New }
            val openNowEnabled = storeFilterSortList
                .any { f -> f is StoreFilterAndSortRequestMapperDTO.Open }
            // This is null when no MaxTravelTime item is present, and the first one wins when
            // there are several.
            val selectedMaxTravelTime = storeFilterSortList
                .filterIsInstance<StoreFilterAndSortRequestMapperDTO.MaxTravelTime>()
                .firstOrNull()?.maxTravelMinute
            val toGoNowEnabled = storeFilterSortList
                .any { f -> f is StoreFilterAndSortRequestMapperDTO.EatIn }
            // Every EventFilter item is kept in list order, so several event filters are sent
            // together; the list is empty when none are selected.
            val selectedEventFilter = storeFilterSortList
                .filterIsInstance<EventFilter>()
                .map { eventFilterDTO ->
                    eventFilterDTO.searchEventFilter
                }
            // The same first-wins rule applies here, giving null when there is no Collecting item.
            val selectedRewardAvailableFilter = storeFilterSortList
                .filterIsInstance<StoreFilterAndSortRequestMapperDTO.Collecting>()
                .firstOrNull()?.rewardAvailableFilter
            val storeTypeFilter = if (isCallStoreFilterActivated) SearchStoreTypeFilter.ALL else SearchStoreTypeFilter.STORE

            // The user identifier is read from shared preferences on each call, and the paging
            // counts are passed through unchanged.
            val (searchList, paginationInfo) = searchRepository.getSearchStoresResult(
                keyword = query,
                page = page,
                firstPageLimit = firstPageLimit,
                limit = limit,
                userLatitude = latitude,
                userLongitude = longitude,
                mapCenterLatitude = mapCenterLat,
                mapCenterLongitude = mapCenterLong,
                searchRadiusMeter = distance,
                userIdentifier = sharedPrefRepository.getSharedPrefUserUUID(),
                sort = sortTypeName,
                isNew = unoderedFilterEnabled,
                isOpen = openNowEnabled,
                maxTravelTimeMinute = selectedMaxTravelTime,
                isEatInAble = toGoNowEnabled,
                eventFilter = selectedEventFilter,
                rewardAvailableFilter = selectedRewardAvailableFilter,
                storeTypeFilter = storeTypeFilter
            )

            // The end counts as reached when fewer items come back than the limit for that page
            // (firstPageLimit on the first page). For example, 19
            // results with limit 20 ends paging.
            Result.success(
                PageWrapperWithPaginationInfo(
                    isLastPage = searchList.size < (if (page == 1) firstPageLimit else limit),
                    data = searchList,
                    currentPage = paginationInfo.currentPage,
                    totalPages = paginationInfo.totalPages,
                    totalResults = paginationInfo.totalResults
                )
            )
        } catch (e: Throwable) {
            // Any Throwable from the filter parsing or the repository call is returned rather than
            // thrown.
            Result.failure(e)
        }
    }
}
