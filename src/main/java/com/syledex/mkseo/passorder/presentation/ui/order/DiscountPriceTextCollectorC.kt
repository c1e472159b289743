/*
 * Converts every emitted Int into the view model's discount price text and hands it to the
 * downstream collector.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.FlowCollector

internal class DiscountPriceTextCollectorC(
    private val collector: FlowCollector<String>,
    private val model: PayViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The false flag is passed unchanged for every value.
        collector.emit(model.getDiscountPriceText(value, false))
    }
}
