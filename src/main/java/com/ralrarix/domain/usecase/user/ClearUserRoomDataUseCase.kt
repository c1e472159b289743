/*
 * Deletes the coffee gift event contacts kept in the database.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearUserRoomDataUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke() {
        // Any exception from the delete is caught and discarded, so invoke always completes
        // normally.
        runCatching {
            coffeeGiftEventRepository.clearContactsInDataBase()
        }
    }
}
