package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SearchRepository
import com.ralrarix.domain.room.SaveLocalData
import javax.inject.Inject

/**
 * 전달받은 가게 ID 들의 가게 데이터를 일괄 조회
 *
 * @param searchRepository 검색 관련 레포지토리 인터페이스
 */
class SearchStoresByIdsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    suspend operator fun invoke(
        location: SaveLocalData,
        storeIds: List<String>
    ): Result<List<StoreModel>> = runCatching {
        // The location and IDs are passed through unchanged; repository exceptions surface as
        // Result.failure.
        searchRepository.getStoresByIds(location,storeIds)
    }

}
