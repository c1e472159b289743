/*
 * Publishes a page of order history, choosing by the view model's current page number.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order

class OrderHistoryUpdater(
    private val viewModel: MainViewModel,
    private val orders: List<Order>
) {
    fun run() {
        // Page 1 replaces the list with a fresh copy, and later pages append to it, so the page
        // number must be set before this runs.
        if (viewModel.orderHistoryPage == 1) {
            viewModel._historyPageOrders.postValue(orders.toMutableList())
        } else {
            viewModel._historyPageOrders.addAll(orders.toMutableList())
        }
    }
}
