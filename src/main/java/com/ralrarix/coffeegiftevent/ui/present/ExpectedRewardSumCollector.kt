/*
 * Adapts an integer collector so that each emitted contact list is passed on as the sum of its
 * contacts' expected rewards.
 */
package com.ralrarix.coffeegiftevent.ui.present

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

import kotlinx.coroutines.flow.FlowCollector

class ExpectedRewardSumCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<CoffeeGiftEventContact>> {
    override suspend fun emit(value: List<CoffeeGiftEventContact>) {
        // An empty list still emits 0; it is not skipped.
        collector.emit(value.sumOf { it.expectedReward })
    }
}
