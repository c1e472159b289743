package com.ralrarix.feature.search.ui

import com.ralrarix.feature.search.SearchStoreEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchEventFilteredFlow(
    private val upstream: Flow<Boolean>,
    private val searchStoreEvent: SearchStoreEvent
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call builds a fresh SearchResultLoadedFilter, so separate collectors
        // never share one.
        upstream.collect(SearchResultLoadedFilter(collector, searchStoreEvent))
    }
}
