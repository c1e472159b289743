/*
 * Returns the order-together the user is participating in, as the repository reports it. The
 * Result may hold null, and thrown exceptions become a failed Result.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetParticipatedOrderTogetherUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke(): Result<OrderTogetherModel?> = runCatching {
        orderTogetherRepository.getParticipatingOrderTogether()
    }
}
