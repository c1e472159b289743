package com.syledex.mkseo.passorder.presentation.ui.order

class MileagePointCalculation(private val viewModel: PayViewModel) {
    operator fun invoke(): Int {
       // With no _orderInfo, an empty menu list and a null reorderBody are passed.
       return viewModel.orderUseCase.getSaveMileagePointFoodListInReorder(
                    MkMenu = viewModel._orderInfo?.menus ?: listOf(),
                    reorderBody = viewModel._orderInfo
                )
    }
}
