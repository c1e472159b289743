/*
 * Marks the coffee gift event complete and stores each contact's phone number with every hyphen
 * removed, so "12-34" is saved as "1234".
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject

class SaveSentCoffeeEventInfoUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(contacts: List<CoffeeGiftEventContact>) {
        // Completion is saved first, then the numbers, one after the other.
        coffeeGiftEventRepository.saveIsCompleteEvent(true)
        coffeeGiftEventRepository.saveSentPhoneNumber(contacts.map {
            it.phone.replace(
                "-",
                ""
            )
        })
    }
}
