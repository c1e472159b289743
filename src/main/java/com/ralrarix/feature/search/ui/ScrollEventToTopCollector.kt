/*
 * Maps each scrolling event to true only when it is ScrollToTop, then passes it downstream.
 */
package com.ralrarix.feature.search.ui

import com.ralrarix.feature.search.ScrollingEvent
import kotlinx.coroutines.flow.FlowCollector

class ScrollEventToTopCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<ScrollingEvent?> {
    override suspend fun emit(value: ScrollingEvent?) {
        // A null value gives false.
        downstream.emit(value is ScrollingEvent.ScrollToTop)
    }
}
