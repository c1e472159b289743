/*
 * Reports a failed menu sharing status change by posting a message to the view model's
 * baseErrorMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import retrofit2.HttpException

import kotlinx.coroutines.flow.FlowCollector

class UpdateMenuSharingErrorHandler(
    private val viewModel: MenuSharingHomeViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        // An HttpException adds its status code to the message; any other error gets a generic
        // retry-later message.
        if (e is HttpException) {
            viewModel.baseErrorMsg.postValue("메뉴판 공유 상태 변경을 실패했습니다.errorCode:${e.code()}")
        } else {
            viewModel.baseErrorMsg.postValue("서버 문제로 인하여 메뉴판 공유 상태 변경을 실패했습니다. 잠시 후 다시 시도해주세요.")
        }
    }
}
