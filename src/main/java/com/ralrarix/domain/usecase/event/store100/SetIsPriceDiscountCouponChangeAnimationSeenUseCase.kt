package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * 가격할인 이벤트 쿠폰 변동 애니메이션 확인 여부 저장을 위한 UseCase 클래스입니다.
 */
class SetIsPriceDiscountCouponChangeAnimationSeenUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * 가격할인 이벤트 쿠폰 변동 애니메이션 확인 여부를 저장합니다.
     */
    operator fun invoke(isSeen: Boolean) =
        sharedPrefRepository.setIsPriceDiscountCouponChangeAnimationSeen(isSeen)
}
