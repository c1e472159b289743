/*
 * Returns the repository's refreshed contacts as a Result. An exception from getRefreshContacts is
 * caught and returned as Result.failure, while runCatching only wraps the already fetched value
 * and so always succeeds.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContactWrapper
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject

class GetCoffeeGiftContactListUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke(): Result<CoffeeGiftEventContactWrapper> {
        return try {
            val contacts = coffeeGiftEventRepository.getRefreshContacts()
            runCatching { contacts }
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
