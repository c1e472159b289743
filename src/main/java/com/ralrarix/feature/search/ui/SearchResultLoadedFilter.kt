/*
 * Passes only true values to the wrapped collector, and only while the searchStoreEvent fixed at
 * construction is not a Loading state.
 */
package com.ralrarix.feature.search.ui

import com.ralrarix.feature.search.SearchStoreEvent

import kotlinx.coroutines.flow.FlowCollector

class SearchResultLoadedFilter(
    private val collector: FlowCollector<Boolean>,
    private val searchStoreEvent: SearchStoreEvent,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && searchStoreEvent !is SearchStoreEvent.Loading) collector.emit(value)
    }
}
