/*
 * Asks the repository to send a remind with the given expected reward, reporting only success or
 * the thrown error as a Result.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class RemindCoffeeGiftEventUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(
        expectedReward: Int,
    ): Result<Unit> {
        return try {
            coffeeGiftEventRepository.sendCoffeeEventRemind(
                expectedReward
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
