/*
 * Turns each visible-item value into a flag telling whether it is the list's last item.
 */
package com.ralrarix.feature.search.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

class LastItemVisibleCollector(
    private val downstream: FlowCollector<Boolean>,
    private val scrollState: LazyListState
) :
    FlowCollector<LazyListItemInfo?> {
    override suspend fun emit(value: LazyListItemInfo?) {
        // A null value, or an empty list whose last index works out to -1, gives false.
        downstream.emit(value?.index == scrollState.layoutInfo.totalItemsCount - 1)
    }
}
