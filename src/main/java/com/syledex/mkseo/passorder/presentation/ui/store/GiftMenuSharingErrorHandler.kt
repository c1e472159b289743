/*
 * Posts a failed gift send as a message on the view model's baseErrorMsg, choosing the text by the
 * kind of failure.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import retrofit2.HttpException

/** Translates a gift sending failure into an error message. */
internal class GiftMenuSharingErrorHandler(private val model: PayResultViewModel) {
    suspend fun run(e: Throwable) {
        // Only HTTP failures carry a status code to append to the message.
        if (e is HttpException) {
            val errorCode = e.code()
            model.baseErrorMsg.postValue("선물 보내기가 실패했습니다.errorCode:$errorCode")
        } else {
            model.baseErrorMsg.postValue("서버 문제로 인해 선물 보내기가 실패했습니다. 잠시 후 다시 시도해주세요.")
        }
    }
}
