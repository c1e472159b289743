/*
 * Turns a nullable recommendation flow into a non-null one: each collect wraps the downstream
 * collector in NonNullRecommendCollector, which drops null emissions.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullRecommendFlow(
    private val source: Flow<ImPasserViewModel.PassmoneyCardRecommend?>
) : Flow<ImPasserViewModel.PassmoneyCardRecommend> {
    override suspend fun collect(collector: FlowCollector<ImPasserViewModel.PassmoneyCardRecommend>) {
        source.collect(NonNullRecommendCollector(collector))
    }
}
