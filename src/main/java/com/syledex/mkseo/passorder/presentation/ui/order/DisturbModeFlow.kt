/*
 * Turns a stream of do-not-disturb settings into booleans. Each collection subscribes to the
 * source again and sends every item through DisturbModeFlowCollector with the shared view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.user.ResponseDisturbData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisturbModeFlow(
    private val source: Flow<ResponseDisturbData>,
    private val model: PayViewModel,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(
            DisturbModeFlowCollector(collector, model)
        )
    }
}
