/*
 * Handles a successful reorder post: it cancels the card timer, stores the order summary, posts
 * the result code from the pair, sends a success event and purchase response, and clears
 * isRunningPostOrder.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.core.util.Pair
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.entity.response.order.OrderSummary
import kotlinx.coroutines.flow.FlowCollector

class ReorderPostOrderSuccessCollector(
    private val viewModel: ReorderViewModel
) : FlowCollector<Pair<OrderSummary, Int>> {
    override suspend fun emit(value: Pair<OrderSummary, Int>) {
        viewModel.cardTimeJob?.cancel()
        viewModel._orderSummary = value.first
        viewModel._postOrderResultCode.postValue(value.second)
        sendGAEvent("aos_passorder_event", "post_reorder_success")
        viewModel.sendPurchaseResponseUserAction(true)
        viewModel.isRunningPostOrder.set(false)
    }
}
