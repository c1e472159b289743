/*
 * Turns a flow of contact lists into a flow of reward totals by collecting the source through
 * ExpectedRewardSumCollector, giving one sum per list.
 */
package com.ralrarix.coffeegiftevent.ui.present

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpectedRewardSumFlow(private val source: Flow<List<CoffeeGiftEventContact>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each call to collect runs the source collection again.
        source.collect(ExpectedRewardSumCollector(collector))
    }
}
