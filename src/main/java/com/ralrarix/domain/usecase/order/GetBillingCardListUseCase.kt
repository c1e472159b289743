/*
 * Fetches the user's cards, filtered by the given billing card kinds, from the user repository.
 * The call is wrapped in runCatching, so any thrown exception comes back as a failed Result.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetBillingCardListUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    suspend operator fun invoke(billingCardKinds: List<EnumBillingCardKind>): Result<List<ResponseCardInfo>> =
        runCatching {
            userRepository.getCardList(billingCardKinds)
        }
}
