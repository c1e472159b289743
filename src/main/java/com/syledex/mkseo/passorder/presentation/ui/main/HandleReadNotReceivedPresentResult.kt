/*
 * Posts the count from a successful lookup to _notReadMileageCount and ignores other results.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.util.ApiResult

internal fun MainViewModel.handleReadNotReceivedPresentResult(result: ApiResult<Int>) {
    if (result is ApiResult.Success) {
        _notReadMileageCount.postValue(result.value!!)
    }
}
