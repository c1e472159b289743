package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.card.ResponseCardInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 같은 위치의 identifier 가 달라진 카드를 Triple(카드, afterCards.size - 1 - index, index) 형태로 emit
 * 비교 중 예외가 나면 중단
 */
internal suspend fun FlowCollector<Triple<ResponseCardInfo, Int, Int>>.emitChangedCardIndexes(
    afterCards: List<ResponseCardInfo>,
    beforeCards: List<ResponseCardInfo>,
) {
    if (afterCards.isEmpty()) return
    if (beforeCards.isEmpty()) return
    // Walks beforeCards' positions. If afterCards is shorter, the out-of-range read fails and
    // stops emitting. With 3 after-cards, index 0 emits 2.
    beforeCards.indices.forEach { index ->
        runCatching { afterCards[index].identifier != beforeCards[index].identifier }
            .onSuccess { if (it) emit(Triple(afterCards[index], afterCards.size-1-index, index)) }
            .onFailure { return@emitChangedCardIndexes }
    }

}
