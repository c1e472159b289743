/*
 * Wraps a downstream collector and passes on only non-null recommendations, so nulls are silently
 * dropped and never reach it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import kotlinx.coroutines.flow.FlowCollector

class NonNullRecommendCollector(
    private val collector: FlowCollector<ImPasserViewModel.PassmoneyCardRecommend>
) : FlowCollector<ImPasserViewModel.PassmoneyCardRecommend?> {
    override suspend fun emit(value: ImPasserViewModel.PassmoneyCardRecommend?) {
        if (value != null) collector.emit(value)
    }
}
