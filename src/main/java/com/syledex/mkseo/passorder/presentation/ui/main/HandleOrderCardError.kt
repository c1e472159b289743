/*
 * Posts a user message on baseErrorMsg when loading the order history fails.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import retrofit2.HttpException

internal fun MainViewModel.handleOrderCardError(e: Throwable) {
    // Only HTTP failures add their status code to the message.
    if (e is HttpException) {
        baseErrorMsg.postValue("주문 내역을 불러오는데 실패했습니다.errorCode:" + e.code())
    } else {
        baseErrorMsg.postValue("서버 문제로 인해 주문 내역을 불러오는데 실패했습니다.")
    }
}
