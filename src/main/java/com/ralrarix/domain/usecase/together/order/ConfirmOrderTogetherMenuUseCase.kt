/*
 * Confirms one member's menu within an order-together session through the repository, passing both
 * ids by name, and reports the outcome as Result.success(Unit) or, on any thrown error, as
 * Result.failure.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class ConfirmOrderTogetherMenuUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke(orderTogetherId: String, orderTogetherMemberId: String) =
        try {
            orderTogetherRepository.confirmOrderTogetherMenu(
                orderTogetherId = orderTogetherId,
                orderTogetherMemberId = orderTogetherMemberId
            )

            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
