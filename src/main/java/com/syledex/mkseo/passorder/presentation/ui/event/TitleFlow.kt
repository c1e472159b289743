/*
 * Maps a popup-type flow to titles; each collect wraps the downstream collector in a
 * TitleFlowCollector and collects upstream through it.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleFlow(
    private val upstream: Flow<EnumShareEventPopup>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            TitleFlowCollector(collector)
        )
    }
}
