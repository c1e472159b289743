/*
 * Reports whether a coffee gift reward can be received, gated by the stored snack bar flag. When
 * the flag is off, the answer is false and rewards are never queried.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class CheckHasCoffeeGiftReceivableRewardUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke(): Result<Boolean> {
        return try {
            val enableCheckSnackBarLogic =
                coffeeGiftEventRepository.getStartSnackBarLogic()
            if (!enableCheckSnackBarLogic) {
                Result.success(false)
            } else {
                Result.success(coffeeGiftEventRepository.getHasReceivableReward())
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
