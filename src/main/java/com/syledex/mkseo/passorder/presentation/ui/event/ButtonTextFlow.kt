/*
 * Maps a popup-type flow to button labels; each collect wraps the downstream collector in a
 * ButtonTextFlowCollector and collects upstream through it.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonTextFlow(
    private val upstream: Flow<EnumShareEventPopup>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ButtonTextFlowCollector(collector)
        )
    }
}
