/*
 * Handles a successful reorder post: after cancelling cardTimeJob it sends the
 * post_reorder_success event, then stores the pair's first item as orderSummary, posts its second
 * item as postOrderCode and sets isRunningPostOrder to false.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.core.util.Pair
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.entity.response.order.OrderSummary
import kotlinx.coroutines.flow.FlowCollector

class PostReorderSuccessCollector(private val viewModel: PayViewModel) :
    FlowCollector<Pair<OrderSummary, Int>> {

    override suspend fun emit(value: Pair<OrderSummary, Int>) {
        viewModel.cardTimeJob?.cancel()
        sendGAEvent(
            "aos_passorder_event",
            "post_reorder_success",
        )
        viewModel.orderSummary = value.first
        viewModel.postOrderCode.postValue(value.second)

        viewModel.isRunningPostOrder.set(false)
    }
}
