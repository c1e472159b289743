/*
 * Decides whether the order-together tooltip may still be shown by comparing the stored exposure
 * count against a fixed cap, and wraps the answer or any thrown error in a Result.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class CheckIsNeedShowOrderTogetherMarketingTooltipUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    companion object {
        private const val MAX_EXPOSURE_COUNT = 3
    }

    operator fun invoke() =
        try {
            // This read is not suspend, so it runs on the caller's thread; a count of 3 gives true
            // and 4 gives false.
            val exposureCount = orderTogetherRepository.getOrderTogetherTooltipExposureCountInStore()

            // MEMO: 함께주문 첫 진입점 툴팁은 최대 3번만 노출합니다.
            Result.success(exposureCount <= MAX_EXPOSURE_COUNT)
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
