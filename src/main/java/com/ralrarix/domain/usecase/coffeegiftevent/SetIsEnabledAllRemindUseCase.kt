/*
 * Forwards the flag that enables all reminders to the coffee gift event repository, suspending
 * until that repository call returns.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject

class SetIsEnabledAllRemindUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(isEnabled: Boolean) {
        coffeeGiftEventRepository.setIsEnabledAllRemind(isEnabled)
    }
}
