/*
 * A cold Boolean flow: each collect runs a new collection of the Int source through
 * IsErrorPriceCollector, which turns every value into an error flag.
 */
package com.ralrarix.complaint.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsErrorPriceFlow(
    private val source: Flow<Int>,
    private val viewModel: MenuPriceComplaintViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsErrorPriceCollector(collector, viewModel))
    }
}
