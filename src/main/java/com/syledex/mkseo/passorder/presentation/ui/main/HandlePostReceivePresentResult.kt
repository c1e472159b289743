package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.util.ApiResult

/**
 * Routes a receive-present result to view-model state. Success posts its value to
 * _presentReceiveState, HTTP errors post either a bare code or a message, and other errors post a
 * generic message.
 */
internal fun MainViewModel.handlePostReceivePresentResult(result: ApiResult<Boolean>) {// 적립요청 결과값
    if (result is ApiResult.Success) {
        _presentReceiveState.postValue(result.value)
    }

    if (result is ApiResult.HttpError) {
        // Codes 404 and 473 are posted as the bare code on baseErrorCode rather than as text.
        if (result.code == 404 ||
            result.code == 473
        ) { // 404, 473은 오류 코드 그대로 전달
            baseErrorCode.postValue(result.code)
        } else {
            // Codes that are not listed get the fallback text with the code in front, so 500 gives
            // "[500]" and then the text.
            val errMsg = if (result.code == 471) {
                "주문 취소로 인해 적립도 취소됐어요"
            } else if (result.code == 472) {
                "적립을 받을 수 있는 기한이 만료됐어요"
            } else if (result.code == 473) {
                "본인의 선물은 받을 수 없어요"
            } else if (result.code == 474) {
                "이미 받은 적립이에요"
            } else {
                "[${result.code}]선물을 받을 수 없습니다"
            }

            baseErrorMsg.postValue(errMsg)
        }
    }
    if (result is ApiResult.Error) {
        baseErrorMsg.postValue("서버 문제로 인해 선물을 받을 수 없습니다")
    }
}
