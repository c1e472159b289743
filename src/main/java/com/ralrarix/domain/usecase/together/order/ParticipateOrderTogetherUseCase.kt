/*
 * Joins the order-together with the given id through the repository. Success is wrapped as a
 * Result of Unit and any thrown exception as a failure.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject

class ParticipateOrderTogetherUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {

    suspend operator fun invoke(orderTogetherId: String): Result<Unit> = runCatching {
        orderTogetherRepository.participateOrderTogether(orderTogetherId = orderTogetherId)
    }
}
