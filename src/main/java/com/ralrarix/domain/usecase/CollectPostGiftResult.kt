/*
 * Sends a gift through CoroutineApi, registering a user-token refresh step, and emits the
 * resulting ApiResult to the given collector.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.serialized.gift.ResponseGiftResult
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi

import kotlinx.coroutines.flow.FlowCollector

/**
 * 선물하기 요청 결과를 collector 로 내보낸다.
 * 보내는 사람 이름이 비어 있으면 저장된 이름으로 대체한다.
 */
suspend fun GiftUseCase.collectPostGiftResult(
    collector: FlowCollector<ApiResult<ResponseGiftResult>>,
    sendUserName: String,
    phone: String,
    orderUUID: String,
) {
    // isBlank also counts whitespace-only input, so "  " falls back to the stored
    // pointStampSendName.
    val adjustedSendUserName = if (sendUserName.isBlank()) sharedRepo.pointStampSendName else sendUserName

    // The request is passed as a lambda, so CoroutineApi decides when it runs.
    CoroutineApi(
        { requestPostGift(phone, orderUUID, adjustedSendUserName) },
    ).ApiBuilder()
        .refresh { refreshUserTokenAfterPostGift() }
        .build().let {
            // One emit per call.
            collector.emit(it)
        }
}
