/*
 * Fetches cards from giftRepo and sets isChecked on cards matching a non-blank cardIdentifier,
 * otherwise on one random card.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.PresentCardData

suspend fun GiftUseCase.presentCardListCall(cardIdentifier: String): List<PresentCardData> {
    val presentCardList = giftRepo.getPresentCardList()
    //기본은 카드 목록 중에서 무작위로 선택해준다
    val randomIndex = presentCardList.indices.randomOrNull() ?: -1
    presentCardList.forEachIndexed { index, data ->
        data.isChecked = if (cardIdentifier.isNotBlank()) {
            data.identifier == cardIdentifier
        } else {
            index == randomIndex
        }
    }
    return presentCardList
}
