package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * 가격할인 이벤트 대상 여부 저장 UseCase 클래스입니다.
 */
class SetIsPriceDiscountEventTargetUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * 가격할인 이벤트 대상 여부를 저장합니다.
     */
    operator fun invoke(isChanged: Boolean) =
        sharedPrefRepository.setIsPriceDiscountEventTarget(isChanged)
}
