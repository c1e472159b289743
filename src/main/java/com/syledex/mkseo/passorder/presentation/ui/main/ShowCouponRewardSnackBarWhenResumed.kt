/*
 * Waits for the activity to be resumed, then starts the coupon reward snackbar.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.withResumed
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel

/// 액티비티가 RESUMED 상태가 될 때까지 기다린 후 스낵바를 보여준다
internal suspend fun showCouponRewardSnackBarWhenResumed(activity: MainActivityKt, fragment: MainFragmentKt) {
    activity.lifecycle.withResumed {
        // Skipped while the fragment reports its reward snackbar as visible.
        if(!fragment.isCardCouponRewardSnackBarVisible()) {
            fragment.startCouponPointRewardSnackBar(MainSnackBarUiModel.CouponReward, 600L)
        }
    }

}
