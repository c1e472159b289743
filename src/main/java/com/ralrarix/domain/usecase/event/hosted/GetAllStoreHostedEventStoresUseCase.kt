/*
 * Loads one page of stores near a location that are recommended for store-hosted events. The event
 * repository returns the next cursor and a page of store IDs, requested in distance order within a
 * fixed radius of 5000. Those IDs are then resolved into full store models by the search
 * repository. Any exception from either call becomes a failed Result instead of being thrown.
 */
package com.ralrarix.domain.usecase.event.hosted

import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SearchRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import com.ralrarix.domain.room.SaveLocalData
import javax.inject.Inject
import javax.inject.Named

class GetAllStoreHostedEventStoresUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val storeHostedEventRepository: StoreHostedEventRepository,
    private val searchRepository: SearchRepository,
) {

    suspend operator fun invoke(
        location: SaveLocalData,
        cursor: Double?
    ): Result<Pair<Double, List<StoreModel>>> {
        return runCatching {
            // The incoming cursor is passed through unchanged, and the returned cursor is handed
            // back to the caller.
            val (newCursor: Double, recommendedStores: List<RecommendedStoreModel>) =
                storeHostedEventRepository.getRecommendedStoreOrderByDistance(
                    location = location,
                    radius = 5000,
                    cursor = cursor
                )

            val recommendedStoreIds: List<String> = recommendedStores.map {
                it.storeId
            }

            // An empty page skips the search call, but the new cursor is still returned with the
            // empty list.
            val orderedStores: List<StoreModel> = if (recommendedStores.isEmpty()) {
                emptyList()
            } else {
                searchRepository.getStoresByIds(
                    location = location,
                    storeIds = recommendedStoreIds
                )
            }

            newCursor to orderedStores
        }
    }

}
