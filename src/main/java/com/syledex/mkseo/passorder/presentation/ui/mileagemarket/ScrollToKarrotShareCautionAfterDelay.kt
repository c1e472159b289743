package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import kotlinx.coroutines.delay

/**
 * Waits 500 ms before scrolling; if the calling coroutine is cancelled during the wait, the scroll
 * is skipped.
 */
suspend fun MileagePostInfoActivity.scrollToKarrotShareCautionAfterDelay() {
    delay(500)
    scrollToKarrotShareCaution()
}
