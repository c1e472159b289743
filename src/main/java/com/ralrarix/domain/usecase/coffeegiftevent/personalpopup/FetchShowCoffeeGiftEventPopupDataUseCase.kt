/*
 * Records a display of the coffee gift event popup. It marks today and the first showing as done
 * and bumps the show count. It then passes 7L for counts 1 and 2, and 30L otherwise, to the
 * repository.
 */
package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class FetchShowCoffeeGiftEventPopupDataUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke() {
        // A failing repository call is caught and dropped, so the steps after it are skipped and
        // the caller never sees the error.
        runCatching {
            coffeeGiftEventRepository.disableShowCoffeeGiftEventPopupToday()
            coffeeGiftEventRepository.setIsShowedCoffeeGiftEventPopupFirstTime(true)
            coffeeGiftEventRepository.increaseShowCoffeeGiftEventPopupCount()
            coffeeGiftEventRepository.getShowCoffeeGiftEventPopupCount().let { count ->
                val expireDay = when (count) {
                    1 -> 7L  // 1회차
                    2 -> 7L  // 2회차
                    else -> 30L
                }
                coffeeGiftEventRepository.fetchDisableAllCoffeeGiftEventPopup(0L, expireDay)
            }
        }
    }
}
