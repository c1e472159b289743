/*
 * Handles a successful order post: it cancels cardTimeJob, stores the pair's first item as
 * orderSummary, posts its second item as postOrderCode, sends a success event and then sets
 * isRunningPostOrder to false.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.core.util.Pair
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.entity.response.order.OrderSummary
import kotlinx.coroutines.flow.FlowCollector

class PostOrderSuccessCollector(private val viewModel: PayViewModel) : FlowCollector<Pair<OrderSummary, Int>> {

    override suspend fun emit(value: Pair<OrderSummary, Int>) {
        viewModel.cardTimeJob?.cancel()

        viewModel.orderSummary = value.first
        viewModel.postOrderCode.postValue(value.second)

        sendGAEvent(
            "aos_passorder_event",
            "post_order_success",
        )
        viewModel.isRunningPostOrder.set(false)
    }
}
