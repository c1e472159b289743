/*
 * Posts an order-history load error, with the status code for a Retrofit HttpException and a
 * generic server message for any other throwable.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import retrofit2.HttpException

suspend fun TogetherMileageViewModel.orderSendPageError(t: Throwable) {
    if (t is HttpException) {
        baseErrorMsg.postValue("[${t.code()}]주문 내역을 불러오는데 실패했습니다.")
    } else {
        baseErrorMsg.postValue("서버 문제로 인해 주문 내역을 불러오는데 실패했습니다.")
    }
}
