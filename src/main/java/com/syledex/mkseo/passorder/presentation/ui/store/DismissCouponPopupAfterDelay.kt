/*
 * Fades out the coupon popup three seconds later, but only if it is still shown.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.feature.onehundredevent.store100.After100CouponPopupDialog

import kotlinx.coroutines.delay

/**
 * 쿠폰 팝업을 3초 후 자동 닫기한다.
 */
private suspend fun dismissCouponPopupAfterDelay(
    dialog: After100CouponPopupDialog
) {
    delay(3000)
    // Skips the dismissal if the popup was closed during the wait.
    if (dialog.isShowing) {
        dialog.dismissWithFadeOutAnimation()
    }
}
