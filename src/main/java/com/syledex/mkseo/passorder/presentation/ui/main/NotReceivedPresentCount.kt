/*
 * Posts the count from a successful result into _notReadMileageCount; other results change
 * nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.util.ApiResult

/**
 * 미수령 선물 개수
 * */
fun MainViewModel.notReceivedPresentCount(result: ApiResult<Int>) {
    if (result is ApiResult.Success) {
        _notReadMileageCount.postValue(result.value)
    }
}
