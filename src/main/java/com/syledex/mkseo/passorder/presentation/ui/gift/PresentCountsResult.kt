/*
 * Posts the sent and received counts from the sent_user and receive_user keys; a missing key posts
 * null, and failures change nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.util.ApiResult

suspend fun TogetherMileageViewModel.presentCountsResult(result: ApiResult<Map<String, Int>>) {
    if (result is ApiResult.Success) {
        _sentMileageCount.postValue(result.value["sent_user"])
        _receiveMileageCount.postValue(result.value["receive_user"])
    } else if (result is ApiResult.HttpError) {

    }
}
