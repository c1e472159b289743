/*
 * Fetches today's send-coffee-gift invitation limit from the repository. Any thrown error comes
 * back as a failed `Result` instead of propagating to the caller.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.event.SendCoffeeEventTodayLimitModel
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class CheckIsInvitableSendCoffeeGiftUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke(): Result<SendCoffeeEventTodayLimitModel> {
        return kotlin.runCatching {
            coffeeGiftEventRepository.getSendCoffeeGiftEventInvitable()
        }
    }
}
