/*
 * Asks the repository to resend to all invitees and returns its Int reply, or any thrown error,
 * wrapped in a Result.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class ResendCoffeeGiftEventAllInviteesUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(
    ): Result<Int> {
        return try {
            Result.success(coffeeGiftEventRepository.resendAllInvitees())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
