package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.MileagePresentData

/**
 * 링크 공유 선물 요청이다.
 * 카드 모드가 꺼져 있으면 카드 식별자와 메시지를 보내지 않는다.
 */
suspend fun GiftUseCase.requestLinkSharePresent(
    orderIdentifier: String,
    sentUserName: String,
    cardModeActive: Boolean,
    selectedCardIdentifier: String?,
    cardMessage: String?,
): MileagePresentData = giftRepo.postLinkSharePresent(
    orderIdentifier,
    sentUserName,
    if (cardModeActive) selectedCardIdentifier else null,
    if (cardModeActive) cardMessage else null,
)
