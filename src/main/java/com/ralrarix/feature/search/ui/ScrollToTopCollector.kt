package com.ralrarix.feature.search.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopCollector(
    private val scrollState: LazyListState
) : FlowCollector<Boolean> {
    // Scrolls to the first item on every emission, whatever the value.
    override suspend fun emit(value: Boolean) {
        // Suspends until the jump completes, so further upstream emissions wait behind it.
        scrollState.scrollToItem(0)
    }
}
