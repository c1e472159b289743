package com.syledex.mkseo.passorder.presentation.ui.main

suspend fun MainActivityKt.checkCanceledOrder(orderId: String) {
    val isCanceled = mainViewModel.getIsCanceledOrder(orderId)
    // The snack bar check runs only if the order is canceled.
    if (isCanceled) {
        checkCouponPointSnackBarConditionThenShow()
    }
}
