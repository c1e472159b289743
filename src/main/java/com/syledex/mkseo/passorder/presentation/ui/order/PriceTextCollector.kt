/*
 * Passes each price through the view model's getDiscountPriceText, with false as the second
 * argument, and emits the resulting text.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.FlowCollector

internal class PriceTextCollector(
    private val collector: FlowCollector<String>,
    private val model: PayViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(model.getDiscountPriceText(value, false))
    }
}
