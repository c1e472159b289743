/*
 * Passes an invitation request unchanged to the repository: sender name, message, masking flag,
 * contacts and two identifiers. Its String reply, or any thrown error, comes back as a Result.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class InviteCoffeeGiftEventUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(
        senderName: String,
        messageContents: String,
        isPhoneMasking: Boolean,
        contacts: List<CoffeeGiftEventContact>,
        passRouletteHostIdentifier: String,
        passRouletteParticipantIdentifier: String
    ): Result<String> {
        // Every Throwable from the repository call becomes Result.failure, so callers inspect the
        // Result instead of catching.
        return try {
            Result.success(
                coffeeGiftEventRepository.sendCoffeeGiftEvent(
                    senderName,
                    messageContents,
                    isPhoneMasking,
                    contacts,
                    passRouletteHostIdentifier,
                    passRouletteParticipantIdentifier
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
