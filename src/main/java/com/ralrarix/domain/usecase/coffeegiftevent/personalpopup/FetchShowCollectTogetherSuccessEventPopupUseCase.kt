/*
 * Asks the repository to disable the collect-together success event popup, passing a fixed 7L; any
 * exception is caught and dropped, so callers get no error.
 */
package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

// 모으기 성공 이벤트 팝업 설정
class FetchShowCollectTogetherSuccessEventPopupUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke() {
        runCatching {
            coffeeGiftEventRepository.fetchDisableCollectTogetherSuccessEventPopup(7L)
        }
    }
}
