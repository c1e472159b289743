/*
 * Exposes the repository's flow of the all-remind enabled flag without suspending, so collectors
 * receive whatever values that flow emits.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetIsEnabledAllRemindFlowUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    operator fun invoke(): Flow<Boolean> = coffeeGiftEventRepository.getIsEnabledAllRemindFlow()
}
