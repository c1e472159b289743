package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * 가격할인 이벤트 대상 여부 불러오기 UseCase 클래스입니다.
 */
class GetIsPriceDiscountEventTargetUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * 가격할인 이벤트 대상 여부를 반환합니다.
     */
    operator fun invoke() = sharedPrefRepository.getIsPriceDiscountEventTarget()
}
