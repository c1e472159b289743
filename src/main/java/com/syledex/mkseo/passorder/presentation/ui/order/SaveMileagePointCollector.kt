/*
 * Posts each mileage point value the flow emits to saveMileagePoint without checking or changing
 * it.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.FlowCollector

class SaveMileagePointCollector(private val viewModel: PayViewModel) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.saveMileagePoint.postValue(value)
    }
}
