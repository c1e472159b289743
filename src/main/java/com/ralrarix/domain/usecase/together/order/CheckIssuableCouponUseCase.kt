/*
 * Asks the repository to check whether a coupon can be issued for the given content type, and
 * reports only whether that call threw, as Result.success(Unit) or Result.failure.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class CheckIssuableCouponUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    suspend operator fun invoke(contentType: String) =
        try {
            orderTogetherRepository.requestCheckIssuableCoupon(contentType = contentType)

            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
