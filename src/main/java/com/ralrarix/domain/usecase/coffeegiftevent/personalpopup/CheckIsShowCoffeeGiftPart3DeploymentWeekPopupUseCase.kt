/*
 * Asks the coffee gift event repository whether the part 3 deployment week popup may be shown.
 */
package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

// 커피 선물하기 3차 배포주차 팝업 노출 여부
class CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    /**
     * A repository exception comes back as a failed Result and is not thrown.
     */
    suspend operator fun invoke(): Result<Boolean> = runCatching {
        coffeeGiftEventRepository.checkAvailableShowPart3DeploymentWeekPopup()
    }
}
