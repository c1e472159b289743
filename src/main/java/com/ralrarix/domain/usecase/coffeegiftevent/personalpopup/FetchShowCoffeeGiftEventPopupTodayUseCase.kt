/*
 * Marks the coffee gift event popup as done for today and as shown for the first time, leaving the
 * show count unchanged; any failure is caught and dropped.
 */
package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class FetchShowCoffeeGiftEventPopupTodayUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke() {
        runCatching {
            coffeeGiftEventRepository.disableShowCoffeeGiftEventPopupToday()
            coffeeGiftEventRepository.setIsShowedCoffeeGiftEventPopupFirstTime(true)
        }
    }
}
