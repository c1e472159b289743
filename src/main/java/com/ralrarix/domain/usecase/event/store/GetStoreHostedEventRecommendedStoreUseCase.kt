/*
 * Fetches recommended stores for the store-hosted event around a saved location. It passes the
 * location, radius, cursor type and participation-check flag to the repository unchanged.
 */
package com.ralrarix.domain.usecase.event.store

import com.ralrarix.core.common.type.RecommendedStoreCursorType
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventRecommendedStoreModel
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import com.ralrarix.domain.room.SaveLocalData
import javax.inject.Inject

class GetStoreHostedEventRecommendedStoreUseCase  @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
){
    /**
     * Any exception from the repository becomes a failed Result. Callers choose the cursor type
     * and isNeedCheckParticipate, and neither value is read or changed here.
     */
    suspend operator fun invoke(
        location: SaveLocalData,
        radius: Int,
        cursorType: RecommendedStoreCursorType,
        isNeedCheckParticipate: Boolean
    ): Result<StoreHostedEventRecommendedStoreModel> = kotlin.runCatching {
        storeHostedEventRepository.getRecommendedStore(
            location = location,
            radius = radius,
            cursorType = cursorType,
            isNeedCheckParticipate = isNeedCheckParticipate
        )
    }
}
