package com.ralrarix.domain.usecase

import com.ralrarix.domain.serialized.gift.ResponseGiftResult

/**
 * 선물하기 전송 요청을 gift 서비스에 그대로 위임한다.
 */
suspend fun GiftUseCase.requestPostGift(
    phone: String,
    orderUUID: String,
    sendPerson: String,
): ResponseGiftResult = giftRepo.postGift(
    phone,
    orderUUID,
    sendPerson,
)
