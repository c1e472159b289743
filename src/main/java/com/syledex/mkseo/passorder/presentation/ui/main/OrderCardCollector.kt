/*
 * Receives a refreshed order for one card. For each emission it first refreshes the history count
 * and the present check, then replaces the entry at the card's fixed position.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OrderCardCollector<T>(
    private val viewModel: MainViewModel,
    private val position: Int
) :
    FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        viewModel.getOrderCountInHistory()
        viewModel.checkPresentAvailableRecentOrder()
        // The list update runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.changeOrderAt(value, position)
        }
    }
}
