package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

// 선물카드 홈 커피 선물하기 이벤트 팝업 노출 여부 ('그만 보기'를 누른 적이 없고 공통 팝업 노출 조건을 만족할 때)
class CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository,
) {
    suspend operator fun invoke(): Result<Boolean> = runCatching {
        !coffeeGiftEventRepository.getDismissGiftHomeCoffeeGiftEventPopupNever() &&
            coffeeGiftEventRepository.checkAvailableShowCommonCoffeeGiftEventPopup()
    }
}
