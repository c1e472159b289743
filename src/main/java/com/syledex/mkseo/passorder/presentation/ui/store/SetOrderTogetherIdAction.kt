package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.order.together.ui.toUiModel
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType

/**
 * When an order together id is present, reads the user's passor type, stores it on the view model,
 * then loads the order together info and sets it as a UI model.
 */
internal class SetOrderTogetherIdAction(
    private val orderTogetherId: String?,
    private val viewModel: PayResultViewModel,
) {
    suspend fun run() {
        // Without an id, nothing is read or loaded and view model state stays as it was.
        if (orderTogetherId == null) {
            return
        }

        val orderTogetherUserPassorType =
            viewModel.getOrderTogetherUserPassorTypeUseCase()
        viewModel.orderTogetherUserPassorType =
            OrderTogetherPassorType.getByName(
                orderTogetherUserPassorType.getOrNull(),
            )

        // A failure leaves the previous UI model untouched; only success assigns it.
        viewModel.getOrderTogetherInfoByIdUseCase(orderTogetherId).onSuccess { orderTogetherInfo ->
            viewModel._orderTogether.value =
                orderTogetherInfo.toUiModel(null)
        }
    }
}
