/*
 * Collects a Boolean flow and calls onNeedToCallNextPage on every emission, whatever its value.
 */
package com.ralrarix.feature.search.ui

import kotlinx.coroutines.flow.FlowCollector

internal class NextPageCollector(
    private val onNeedToCallNextPage: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onNeedToCallNextPage()
    }
}
