package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.store.ResponseStore
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * 특정 가게 정보 조회 유즈케이스
 *
 * 레포지토리에서 액세스 토큰을 가져와서 가게 정보를 조회
 *
 * @param storeRepository 가게 관련 데이터 접근 인터페이스
 */
@Singleton
class GetStoreInfoUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * 특정 가게 정보 조회
     * 액세스 토큰을 가져와서 가게 정보 조회 진행
     *
     * @param storeId 가게 ID
     * @return 가게 정보
     */
    suspend operator fun invoke(
        storeId: String
    ): Result<ResponseStore> = runCatching {
        // A token is fetched on every call, before the store request; if either step throws, the
        // caller gets Result.failure instead of an exception.
        val accessToken = storeRepository.getUserAccessToken().access_token
        // Sent as a standard HTTP bearer value, "Bearer <token>".
        val authorization = "Bearer $accessToken"
        storeRepository.getStoreInfo(storeId, authorization)
    }
}
