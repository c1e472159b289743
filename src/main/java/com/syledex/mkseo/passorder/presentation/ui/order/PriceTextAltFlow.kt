/*
 * Presents a price stream as text: each collection subscribes to the source again and formats
 * values through PriceTextAltCollector with the given view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PriceTextAltFlow(
    private val source: Flow<Int>,
    private val model: PayViewModel,
) : Flow<String> {
    override suspend fun collect(
        collector: FlowCollector<String>,
    ) {
        source.collect(
            PriceTextAltCollector(collector, model)
        )
    }
}
