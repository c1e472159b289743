/*
 * Switches the user to the passmoney billing card payment method: it can ask the user repository
 * to make the change, then stores that method and the first normal card's identifier in shared
 * preferences. If the repository call fails, the method returns before any local value is written.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ChangeNormalToPassmoneyBillingCardUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    suspend operator fun invoke(
        normalBillingCardList: List<ResponseCardInfo>?,
        changeLocalLastMethodOfPayment: Boolean = true,
        changeLocalLastCardId: Boolean = true
    ) : Result<Unit> {
        // A null or empty list gives null here, which skips the card id write below.
        val firstCard: ResponseCardInfo? = normalBillingCardList?.firstOrNull()
        try {
            // This flag gates only the repository call; lastMethodOfPayment is still written when
            // it is false.
            if (changeLocalLastMethodOfPayment) {
                userRepository.changeNormalToPassMoneyBillingCard()
            }
        } catch (e: Throwable) {
            return Result.failure(e)
        }

        return try {
            sharedPrefRepository.lastMethodOfPayment = OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value
            if (changeLocalLastCardId && firstCard != null) {
                sharedPrefRepository.localLastCardId = firstCard.identifier
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
