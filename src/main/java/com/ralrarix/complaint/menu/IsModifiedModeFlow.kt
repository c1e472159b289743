/*
 * A cold flow that turns a nullable complaint flow into modified-mode flags; each collect starts a
 * new collection of the source through IsModifiedModeCollector.
 */
package com.ralrarix.complaint.menu

import com.ralrarix.complaint.model.PriceComplaintUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsModifiedModeFlow(
    private val source: Flow<PriceComplaintUiModel?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsModifiedModeCollector(collector))
    }
}
