/*
 * Increments the stored exposure count of the order-together marketing tooltip without suspending,
 * returning any exception as a failed Result.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject

class AddOrderTogetherMarketingTooltipExposureCountUseCase @Inject constructor(private val orderTogetherRepository: OrderTogetherRepository) {
    operator fun invoke(): Result<Unit> = runCatching {
        orderTogetherRepository.increaseOrderTogetherTooltipExposureCountInStore()
    }
}
