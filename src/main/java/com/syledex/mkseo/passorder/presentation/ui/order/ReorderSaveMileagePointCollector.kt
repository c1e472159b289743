package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.FlowCollector

class ReorderSaveMileagePointCollector(private val viewModel: PayViewModel) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Posts to the same saveMileagePoint LiveData as SaveMileagePointCollector.
        viewModel.saveMileagePoint.postValue(value)
    }
}
