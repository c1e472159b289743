package com.syledex.mkseo.passorder.presentation.ui.store

import kotlinx.coroutines.delay

/**
 * 모으기 성공 팝업을 300ms 지연 후 표시한다.
 */
private suspend fun PayResultActivity.showCollectTogetherSuccessPopupAfterDelay() {
    // Waits 300ms first; if the coroutine is cancelled during the wait, no popup is shown.
    delay(300)
    displayMultipleDialog()
}
