package com.ralrarix.domain.usecase.event.store

import com.ralrarix.core.common.type.RecommendedStoreCursorType
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventRecommendedStoreModel
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import com.ralrarix.domain.room.SaveLocalData
import javax.inject.Inject

class GetStoreHostedEventRecommendedStoreUseCase  @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
){
    suspend operator fun invoke(
        location: SaveLocalData?,
        radius: Int,
        cursorType: RecommendedStoreCursorType?,
        isNeedCheckParticipate: Boolean
    ): Result<StoreHostedEventRecommendedStoreModel> = kotlin.runCatching {
        // radius is passed as the repository's size, and isNeedCheckParticipate as isCheckFree. A
        // null location or cursorType is forwarded unchanged.
        storeHostedEventRepository.getRecommendedStore(
            location = location,
            size = radius,
            cursorType = cursorType,
            isCheckFree = isNeedCheckParticipate
        )
    }
}
