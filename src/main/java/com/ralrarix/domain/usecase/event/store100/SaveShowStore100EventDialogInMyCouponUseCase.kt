package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * 마이쿠폰 페이지에서 1000 매장 이벤트를 안내하는 스낵바 보여준 여부 저장 UseCase 클래스입니다.
 */
@Singleton
class SaveShowStore100EventDialogInMyCouponUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    /**
     * 마이쿠폰 페이지에서 1000 매장 이벤트를 안내하는 스낵바 보여준 여부를 저장합니다.
     */
    suspend operator fun invoke() = userRepository.checkIsShow100EventDialogInMyCoupon()
}
