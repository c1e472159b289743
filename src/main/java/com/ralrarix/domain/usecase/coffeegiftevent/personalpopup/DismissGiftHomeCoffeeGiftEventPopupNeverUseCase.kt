package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

// 선물카드 홈 커피 선물하기 이벤트 팝업 '그만 보기'
class DismissGiftHomeCoffeeGiftEventPopupNeverUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke() {
        // A failure is caught and dropped, so the caller never sees the error.
        runCatching {
            coffeeGiftEventRepository.setDismissGiftHomeCoffeeGiftEventPopupNever(true)
        }
    }
}
