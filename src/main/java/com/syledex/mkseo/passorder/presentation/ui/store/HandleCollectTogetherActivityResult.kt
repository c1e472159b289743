/*
 * Records the return from the collect-together screen and notes success when the result code is
 * 1000, then re-shows the dialogs after 300 ms.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.result.ActivityResult

import kotlinx.coroutines.delay

/**
 * 모으기 화면 복귀 결과를 반영하고 팝업을 재표시한다.
 */
private suspend fun PayResultActivity.handleCollectTogetherActivityResult(
    result: ActivityResult
) {
    isVisitedCollectTogetherActivity.set(true)
    if (result.resultCode == 1000) {
        isSuccessCollectTogether.set(true)
    }
    delay(300)
    displayMultipleDialog()
}
