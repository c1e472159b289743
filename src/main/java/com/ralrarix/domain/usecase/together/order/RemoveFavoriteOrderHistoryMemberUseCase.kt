/*
 * Asks the order-together repository to unmark one member as a favorite, and reports the outcome
 * as a Result instead of letting exceptions escape.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class RemoveFavoriteOrderHistoryMemberUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke(memberId: String): Result<Unit> {
        return try {
            // Passing false selects the un-favorite direction for memberId.
            orderTogetherRepository.requestFavoriteOrNotOrderTogetherMember(memberId, false)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
