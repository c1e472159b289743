/*
 * Turns a failure from the shared-food update flow into a user-facing message posted to the view
 * model's baseErrorMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import retrofit2.HttpException

import kotlinx.coroutines.flow.FlowCollector
import com.ralrarix.domain.serialized.sharingmenu.SharingMember

class UpdateMenuSharingBoardFoodErrorHandler(
    private val viewModel: MenuSharingHomeViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<SharingMember.SharingFood>, e: Throwable) {
        // HTTP failures show the server's status code in the message; any other throwable gets a
        // generic try-again-later message.
        if (e is HttpException) {
            viewModel.baseErrorMsg.postValue("메뉴 추가에 실패했습니다.errorCode:${e.code()}")
        } else {
            viewModel.baseErrorMsg.postValue("서버 문제로 인해 메뉴 추가에 실패했습니다.\n" +
                    "잠시 후 다시 시도해주세요.")
        }
    }
}
