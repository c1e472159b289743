package com.syledex.mkseo.passorder.presentation.ui.store

/** Reloads the order detail for the given order id. */
internal class OrderDetailRefresh(
    private val activity: PayResultActivity,
    private val orderId: String,
) {
    suspend fun run() {
        // The id is fixed at construction; every run reloads the same order.
        activity.viewModel.getOrderDetail(orderId)
    }
}
