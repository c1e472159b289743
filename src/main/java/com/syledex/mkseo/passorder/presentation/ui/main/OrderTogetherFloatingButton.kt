/*
 * Fetches the order-together the user joined; if one exists, the MainActivityKt host checks and
 * shows the coupon/point snackbar, otherwise the tooltip is hidden.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun MainFragmentKt.updateOrderTogetherFloatingButton() {
    try {
        val orderTogether = mainViewModel.fetchParticipatedOrderTogether()
        if (orderTogether != null) {
            (activity as? MainActivityKt)?.checkCouponPointSnackBarConditionThenShow()
        } else {
            hideOrderTogetherTooltip()
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance()
            .log("같이주문 알림 Floating Button Show : ${e.message}")
    }
}
