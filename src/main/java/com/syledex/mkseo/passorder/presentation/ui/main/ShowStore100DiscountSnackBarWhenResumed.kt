/*
 * Waits for the activity to be resumed, then starts the store discount snackbar with the user's
 * nickname.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.withResumed
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel

/// 액티비티가 RESUMED 상태가 될 때까지 기다린 후 스낵바를 보여준다
internal suspend fun showStore100DiscountSnackBarWhenResumed(activity: MainActivityKt, fragment: MainFragmentKt) {
    activity.lifecycle.withResumed {
        if(!fragment.isCardCouponRewardSnackBarVisible()) {
            // The nickname is read only when the snackbar is started.
            fragment.startCouponPointRewardSnackBar(MainSnackBarUiModel.Store100PriceDiscount(activity.mainViewModel.getUserNickname()), 600L)
        }
    }

}
