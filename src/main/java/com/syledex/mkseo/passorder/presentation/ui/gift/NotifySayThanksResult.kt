/*
 * Turns the result of a thank-you notification request into a toast message, naming the recipient
 * when the send worked. Only a Success result also publishes its boolean to _isSuccessThanksApi.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.util.ApiResult

internal fun TogetherMileageViewModel.notifySayThanksResult(
    whoName:String,
    apiResult: ApiResult<Boolean>
) {
    when (apiResult) {
        is ApiResult.Success -> {
            val isSuccess = apiResult.value
            baseToastMsg.postValue(when (isSuccess) {
                true -> "${whoName}님에게 감사 인사 알림을 보냈어요!"
                else -> "감사 인사 알림을 보내는데 실패했어요."
            })
            _isSuccessThanksApi.postValue(isSuccess)
        }
        is ApiResult.HttpError -> {
            // An HTTP failure puts the status code in front of the message.
            baseToastMsg.postValue("(${apiResult.code})감사 인사 전송에 실패했어요.")
        }
        is ApiResult.Error -> {
            baseToastMsg.postValue("서버 문제로 인해 감사 인사 전송에 실패했어요.")
        }
        else -> {}
    }
}
