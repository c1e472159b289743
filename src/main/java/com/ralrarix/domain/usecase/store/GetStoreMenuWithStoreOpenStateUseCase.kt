package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.menu.StoreMenuInfo
import com.ralrarix.domain.repository.StoreRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * 가게 메뉴 정보와 함께 가게 오픈 상태 정보도 조회하는 유즈케이스
 *
 * 가게 식별자를 파라미터로 받아서 가게 메뉴와 오픈 상태 데이터를 조회한다.
 *
 * @param storeRepository 가게 관련 데이터에 접근하기 위한 레포지토리 인터페이스
 */
class GetStoreMenuWithStoreOpenStateUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * The identifier goes to the repository unchanged; any exception from the lookup comes back as
     * Result.failure rather than being thrown.
     */
    suspend operator fun invoke(
        storeIdentifier: String
    ): Result<StoreMenuInfo> = runCatching {
        storeRepository.getStoreMenuWithStoreOpenState(storeIdentifier)
    }
}
