/*
 * Creates an order-together session for a store and pickup value, and returns what the repository
 * gives back inside Result.success, or the thrown error as Result.failure.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class CreateOrderTogetherUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
){
    suspend operator fun invoke(storeId: String, pickup: String) =
        try {
            Result.success(orderTogetherRepository.createOrderTogether(storeId, pickup))
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
