/*
 * Formats each incoming price through the view model's getDiscountPriceText, with false as the
 * second argument, and passes the text downstream.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.FlowCollector

internal class PriceTextAltCollector(
    private val collector: FlowCollector<String>,
    private val model: PayViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(model.getDiscountPriceText(value, false))
    }
}
