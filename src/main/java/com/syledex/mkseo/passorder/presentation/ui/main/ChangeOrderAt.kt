/*
 * Swaps the order at one position of the history list for the given order.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order

internal fun MainViewModel.changeOrderAt(order: Order, position: Int) {
    _historyPageOrders.changeItemAt(order, position)
}
