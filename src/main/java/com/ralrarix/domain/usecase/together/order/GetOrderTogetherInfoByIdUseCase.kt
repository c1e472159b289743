/*
 * Fetches one order-together by its id through the suspending repository call. Any exception is
 * returned as Result.failure, so callers must inspect the Result rather than catch.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOrderTogetherInfoByIdUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {

    suspend operator fun invoke(
        orderTogetherId: String
    ): Result<OrderTogetherModel> = runCatching {
        orderTogetherRepository.getOrderTogether(
            orderTogetherId = orderTogetherId
        )
    }
}
