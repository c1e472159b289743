/*
 * Wraps a price stream so that each collection subscribes to the source afresh and emits text
 * produced by PriceTextCollector.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PriceTextFlow(
    private val source: Flow<Int>,
    private val model: PayViewModel,
) : Flow<String> {
    override suspend fun collect(
        collector: FlowCollector<String>,
    ) {
        source.collect(
            PriceTextCollector(collector, model)
        )
    }
}
