package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.StoreRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * 1000매장 가격할인 이벤트 중 판매자가 직접 가격할인을 체크 여부를 위한 매장 식별자 저장 UseCase 클래스입니다.
 */
class SetStore100PriceDiscountCheckStoreIdentifierUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * 1000매장 가격할인 이벤트 중 판매자가 직접 가격할인을 체크 여부를 위한 매장 식별자를 저장합니다.
     */
    suspend operator fun invoke(storeIdentifier: String) =
        storeRepository.setStore100PriceDiscountCheckStoreIdentifier(storeIdentifier)
}
