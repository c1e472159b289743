/*
 * Reads the stored visited-message flag and, when it is false, saves true, returning the value
 * read beforehand: the first call yields false and later calls yield true.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject

class GetAndSetIsVisitedMessageUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(): Boolean {
        val isVisitedMessage = coffeeGiftEventRepository.getIsVisitedMessage()
        if (!isVisitedMessage) coffeeGiftEventRepository.setIsVisitedMessage(true)
        return isVisitedMessage
    }
}
