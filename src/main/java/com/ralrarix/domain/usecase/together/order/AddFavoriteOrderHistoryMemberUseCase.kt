/*
 * Marks an order-together member as a favorite through the repository, reporting any thrown
 * exception as a failed Result instead of letting it propagate.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject

class AddFavoriteOrderHistoryMemberUseCase @Inject constructor(private val orderTogetherRepository: OrderTogetherRepository) {
    suspend operator fun invoke(memberId: String): Result<Unit> = runCatching {
        orderTogetherRepository.requestFavoriteOrNotOrderTogetherMember(memberId = memberId, isFavorite = true)
    }
}
