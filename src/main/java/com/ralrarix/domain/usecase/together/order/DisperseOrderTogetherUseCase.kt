/*
 * Asks the repository to disperse the order-together session with the given id, and reports only
 * success as Result.success(Unit) or the thrown error as Result.failure.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class DisperseOrderTogetherUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke(orderTogetherId: String) =
        try {
            orderTogetherRepository.requestDisperseOrderTogether(orderTogetherId)

            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
