/*
 * Reads an order, its store and an optional order-together id from the saved navigation arguments,
 * and on construction loads the order-together info once when that id is present. The loaded info
 * is converted with the store into a UI model and published through a state flow that starts as
 * null. With no id, or when the load fails, the flow stays null and the failure is only printed.
 */
package com.syledex.order.detail.business

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.model.order.together.ui.toUiModel
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOrderTogetherInfoByIdUseCase: GetOrderTogetherInfoByIdUseCase
) : ViewModel() {

    val order = savedStateHandle.get<Order>("order")
    val store = savedStateHandle.get<ResponseStore>("store")

    val orderTogetherId = savedStateHandle.get<String>("order_together_identifier")
    /**
     * True whenever the id argument exists, even if the load later fails and orderTogether stays
     * null.
     */
    val isOrderTogether = orderTogetherId != null

    private val _orderTogether = MutableStateFlow<OrderTogetherUiModel?>(null)
    val orderTogether: StateFlow<OrderTogetherUiModel?> = _orderTogether.asStateFlow()

    init {
        fetchOrderTogether()
    }

    private fun fetchOrderTogether() {
        // Without an id no load is started, so the flow keeps its initial null.
        orderTogetherId ?: return

        viewModelScope.launch {
            val result = getOrderTogetherInfoByIdUseCase(orderTogetherId)
            result.onSuccess {
                // store comes straight from saved state and may be null; it is passed through
                // unchanged.
                _orderTogether.value = it.toUiModel(store)
            }
            result.exceptionOrNull()?.let {
                println(it)
            }
        }
    }
}
