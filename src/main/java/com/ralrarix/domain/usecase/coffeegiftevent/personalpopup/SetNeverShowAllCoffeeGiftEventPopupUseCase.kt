/*
 * Disables all coffee gift event popups, passing 999L and 0L, but only once the stored show count
 * is at least 4; at lower counts it does nothing.
 */
package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

// 커피 선물하기 이벤트 팝업 노출 (4회차부터 선택, 영구 노출 금지 가능)
class SetNeverShowAllCoffeeGiftEventPopupUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke() {
        // Failures from reading the count or disabling are caught and dropped.
        runCatching {
            coffeeGiftEventRepository.getShowCoffeeGiftEventPopupCount().let { count ->
                if (count >= 4) {
                    coffeeGiftEventRepository.fetchDisableAllCoffeeGiftEventPopup(999L, 0L)
                }
            }
        }
    }
}
