/*
 * Asks the repository whether the order-together onboarding should be exposed. Any exception
 * thrown comes back as a failed Result instead of propagating.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject

class GetIsExposureOrderTogetherOnBoardingUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    operator fun invoke(): Result<Boolean> = runCatching {
        orderTogetherRepository.getIsExposureOrderTogetherOnBoarding()
    }
}
