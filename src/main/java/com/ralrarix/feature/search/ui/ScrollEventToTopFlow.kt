/*
 * Adapts a ScrollingEvent flow into a Boolean flow; each collect wraps its collector in a
 * ScrollEventToTopCollector.
 */
package com.ralrarix.feature.search.ui

import com.ralrarix.feature.search.ScrollingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollEventToTopFlow(private val upstream: Flow<ScrollingEvent>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ScrollEventToTopCollector(collector))
    }
}
