/*
 * Collects order-together UI events into two Compose flags. Loading raises the updating flag, and
 * a successful fetch clears refreshing at once and updating 500 ms later.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.runtime.MutableState
import com.ralrarix.togetherorder.common.business.OrderTogetherUiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(
    private val isRefreshing: MutableState<Boolean>,
    private val isUpdatingRefresh: MutableState<Boolean>,
) : FlowCollector<OrderTogetherUiEvent> {
    override suspend fun emit(value: OrderTogetherUiEvent) {
        when (value) {
            OrderTogetherUiEvent.SuccessFetchOrderTogether -> {
                isRefreshing.value = false
                // 0.5초 지연 후 false 설정
                delay(500L)
                isUpdatingRefresh.value = false
            }

            OrderTogetherUiEvent.Loading -> {
                isUpdatingRefresh.value = true
            }

            else -> Unit
        }
    }
}
