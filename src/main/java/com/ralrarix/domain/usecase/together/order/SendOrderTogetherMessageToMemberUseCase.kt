/*
 * Sends order-together invitations through the repository, and turns any exception thrown by the
 * request into a failed Result.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.repository.together.order.OrderTogetherRepository

import javax.inject.Inject

class SendOrderTogetherMessageToMemberUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository
) {
    /**
     * Both recipient lists default to null and are forwarded as given, so callers can pass phone
     * numbers, recent member ids, or both.
     */
    suspend operator fun invoke(
        orderTogetherId: String,
        phones: List<String>? = null,
        recentOrderTogetherMemberIds: List<String>? = null
    ): Result<Unit> {
        return try {
            orderTogetherRepository.requestInviteMembers(orderTogetherId, phones, recentOrderTogetherMemberIds)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
