package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * 가격할인 이벤트 쿠폰 변동 애니메이션 확인 여부 처리를 위한 UseCase 클래스입니다.
 */
class GetIsPriceDiscountCouponChangeAnimationSeenUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * 가격할인 이벤트 쿠폰 변동 애니메이션 확인 여부를 반환합니다.
     */
    operator fun invoke() = sharedPrefRepository.getIsPriceDiscountCouponChangeAnimationSeen()
}
