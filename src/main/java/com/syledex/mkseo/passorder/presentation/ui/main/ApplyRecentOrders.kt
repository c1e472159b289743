/*
 * Puts a fetched history page into _historyPageOrders: page 1 replaces the whole list, and any
 * other page goes through addAll.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order

internal fun MainViewModel.applyRecentOrders(orders: List<Order>) {
    if (orderHistoryPage == 1) {
        _historyPageOrders.postValue(orders.toMutableList())
    } else {
        _historyPageOrders.addAll(orders.toMutableList())
    }
}
