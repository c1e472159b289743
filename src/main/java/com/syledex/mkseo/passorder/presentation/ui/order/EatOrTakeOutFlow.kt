/*
 * Exposes an integer stream as order-type labels by collecting the source through
 * EatOrTakeOutCollector each time it is collected.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EatOrTakeOutFlow(
    private val source: Flow<Int>
) : Flow<String> {
    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        source.collect(EatOrTakeOutCollector(collector))
    }
}
