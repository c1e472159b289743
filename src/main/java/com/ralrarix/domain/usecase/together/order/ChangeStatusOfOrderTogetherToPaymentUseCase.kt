/*
 * Asks the repository to move the given order-together to payment status, suspending until it
 * finishes and reporting any thrown exception as a failed Result.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject

class ChangeStatusOfOrderTogetherToPaymentUseCase @Inject constructor(private val orderTogetherRepository: OrderTogetherRepository) {
    suspend operator fun invoke(orderTogetherId: String): Result<Unit> = runCatching {
        orderTogetherRepository.changeStatusOfOrderTogetherToPayment(orderTogetherId)
    }
}
