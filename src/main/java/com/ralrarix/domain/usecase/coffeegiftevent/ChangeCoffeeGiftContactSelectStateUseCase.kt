package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import javax.inject.Inject

/**
 * 커피기프트 이벤트의 친구목록 중 선택하려는 item 과 원본이 같은만큼 true, false 를 반전한다.
 */
class ChangeCoffeeGiftContactSelectStateUseCase @Inject constructor() {
    operator fun invoke(
        list: List<CoffeeGiftEventContact>,
        targetContact: CoffeeGiftEventContact,
    ) = list.map {
        // Items are matched by hashCode, so every item with the same hash as the target is
        // toggled, and all others are returned unchanged.
        if (it.hashCode() == targetContact.hashCode())
            it.copy(isSelected = !it.isSelected)
        else it
    }
}
