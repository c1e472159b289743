/*
 * Leaves an order-together group by its id through the repository; success carries no data, and
 * any exception from the request becomes a failed Result.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class WithdrawOrderTogetherUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke(orderTogetherId: String): Result<Unit> {
        return try {
            orderTogetherRepository.requestLeaveOrderTogether(orderTogetherId)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
