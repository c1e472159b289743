/*
 * Turns an order-loading failure into a user-facing message posted to baseErrorMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import retrofit2.HttpException

fun MainViewModel.orderInfoError (e:Throwable){
    (e as? HttpException)?.let {
        baseErrorMsg.postValue("주문 내역을 불러오는데 실패했습니다.errorCode:${it.code()}")
    } ?: kotlin.run {
        baseErrorMsg.postValue("서버 문제로 인해 주문 내역을 불러오는데 실패했습니다.")
    }

}
