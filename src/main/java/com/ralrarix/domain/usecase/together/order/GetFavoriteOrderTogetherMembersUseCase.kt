/*
 * Fetches the favorite order-together members from the repository and returns them in
 * Result.success, or returns the thrown error in Result.failure.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class GetFavoriteOrderTogetherMembersUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke() =
        try {
            Result.success(orderTogetherRepository.getFavoriteOrderTogetherMembers())
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
