package com.syledex.mkseo.passorder.presentation.ui.order

class MileagePointCalculation(private val viewModel: ReorderViewModel) {
    operator fun invoke(): Int {
       // With no order, an empty menu list and a null order are passed.
       return viewModel.orderUseCase.getSaveMileagePointFoodListInReorder(
                    foodList = viewModel.orderLiveData.value?.menus ?: listOf(),
                    order = viewModel.orderLiveData.value
                )
    }
}
