/*
 * Wraps an Int flow so collectors receive discount price text; each collect re-runs the source
 * through DiscountPriceTextCollectorC.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DiscountPriceTextFlowC(private val source:Flow<Int>, private val model: PayViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DiscountPriceTextCollectorC(collector, model))
    }
}
