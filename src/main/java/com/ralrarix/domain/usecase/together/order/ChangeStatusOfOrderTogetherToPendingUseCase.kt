/*
 * Asks the repository to move the order-together session with the given id to pending status, and
 * reports the outcome as Result.success(Unit) or, for any thrown error, as Result.failure.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class ChangeStatusOfOrderTogetherToPendingUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke(orderTogetherId: String) =
        try {
            orderTogetherRepository.changeStatusOfOrderTogetherToPending(
                orderTogetherId = orderTogetherId
            )

            // The repository call's return value is dropped, so callers only learn whether the
            // call threw.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
