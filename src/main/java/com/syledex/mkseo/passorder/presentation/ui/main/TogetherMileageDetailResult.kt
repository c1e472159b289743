/*
 * On success, posts the gift info for resending. HTTP errors post a message with the status code,
 * and other results do nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.util.ApiResult

/**
 * 선물 정보 조회 응답
 * */
fun MainViewModel.togetherMileageDetailResult(result: ApiResult<GiftMileageInfo>) {

    if (result is ApiResult.Success) {
        _resendPresentData.postValue(result.value)

    }
    if (result is ApiResult.HttpError) {

        // For example, code 500 yields "(500)선물 정보를 불러오는데 실패했어요".
        baseErrorMsg.postValue("(${result.code})선물 정보를 불러오는데 실패했어요")


    }


}
