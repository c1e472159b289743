/*
 * Maps a popup-type flow to the first content line; each collect wraps the downstream collector in
 * a Contents1FlowCollector and collects upstream through it.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class Contents1Flow(
    private val upstream: Flow<EnumShareEventPopup>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            Contents1FlowCollector(collector)
        )
    }
}
