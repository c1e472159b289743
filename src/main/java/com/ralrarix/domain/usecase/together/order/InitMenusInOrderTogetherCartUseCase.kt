/*
 * Asks the repository to initialise the cart menus for one member of one order-together,
 * identified by both ids. Success carries Unit, and any exception becomes a failed Result.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import javax.inject.Inject

class InitMenusInOrderTogetherCartUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository

) {
    suspend operator fun invoke(
        orderTogetherId: String,
        orderTogetherMemberId: String
    ): Result<Unit> = runCatching {
        orderTogetherRepository.initMenusInOrderTogetherCart(
            orderTogetherId = orderTogetherId,
            orderTogetherMemberId = orderTogetherMemberId
        )
    }
}
