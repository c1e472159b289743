package com.syledex.mkseo.passorder.presentation.ui.order

class MileagePointCalculation(private val viewModel: PayViewModel) {
    operator fun invoke(): Int {
       // With no _orderInfo, an empty menu list and a null order are passed.
       return viewModel.orderUseCase.getSaveMileagePointFoodListInReorder(
                    foodList = viewModel._orderInfo?.menus ?: listOf(),
                    order = viewModel._orderInfo
                )
    }
}
