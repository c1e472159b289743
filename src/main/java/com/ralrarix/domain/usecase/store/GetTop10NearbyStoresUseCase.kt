package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SearchRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 사용자 위치 기준 1~10위 근처 가게 목록을 가져오는 유즈케이스
 *
 * userLatitude: 사용자의 위도
 * userLongitude: 사용자의 경도
 *
 * 검색 유즈케이스들 중, 검색 파라미터를 최소한으로 사용하여 api 를 통해 가게 데이터들을 가져옴
 * 즉 사용자 위치를 기반으로 가까운 가게를 가져오기 위해 위도, 경도, 검색 반경 필요
 *
 * @param searchRepository 가게 관련 데이터에 접근하기 위한 레포지토리 인터페이스
 */
@Singleton
class GetTop10NearbyStoresUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    /**
     * On failure the stack trace is printed, but the failure Result is still returned to the
     * caller.
     */
    suspend operator fun invoke(
        userLatitude: Double,
        userLongitude: Double
    ): Result<List<StoreModel>> = runCatching {
        // The arguments are positional, so their order must match getSearchStoresResult exactly.
        // The coordinates are narrowed to Float, which keeps about seven significant digits. Only
        // the first component of the result is returned.
        searchRepository.getSearchStoresResult(
            null,
            1,
            10,
            10,
            userLatitude.toFloat(),
            userLongitude.toFloat(),
            null,
            null,
            15000,
            null,
            "NEAREST",
            null,
            null,
            null,
            null,
            null,
            null,
            SearchStoreTypeFilter.STORE
        ).first
    }.onFailure { it.printStackTrace() }
}
