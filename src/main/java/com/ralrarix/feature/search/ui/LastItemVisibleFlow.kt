/*
 * Adapts an item flow into a Boolean flow by wrapping each collector in a
 * LastItemVisibleCollector.
 */
package com.ralrarix.feature.search.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastItemVisibleFlow(
    private val upstream: Flow<LazyListItemInfo?>,
    private val scrollState: LazyListState
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The item count is read at each emission, not at collect time.
        upstream.collect(LastItemVisibleCollector(collector, scrollState))
    }
}
