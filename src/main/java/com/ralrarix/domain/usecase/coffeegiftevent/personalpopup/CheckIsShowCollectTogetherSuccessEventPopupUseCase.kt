/*
 * Asks the coffee gift event repository whether the collect-together success event popup may be
 * shown.
 */
package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

// 모으기 성공 이벤트 팝업 노출 여부
class CheckIsShowCollectTogetherSuccessEventPopupUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    /**
     * A repository exception comes back as a failed Result and is not thrown.
     */
    suspend operator fun invoke(): Result<Boolean> = runCatching {
        coffeeGiftEventRepository.checkAvailableShowCollectTogetherSuccessEventPopup()
    }
}
