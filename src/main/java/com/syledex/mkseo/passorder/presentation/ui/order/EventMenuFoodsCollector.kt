/*
 * Keeps only the event menu foods from each emitted list, sorted by the view model's
 * eventMenuComparator, and emits them.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import kotlinx.coroutines.flow.FlowCollector

internal class EventMenuFoodsCollector(
    private val collector: FlowCollector<List<Food>>,
    private val model: PayViewModel
) : FlowCollector<List<Food>?> {
    override suspend fun emit(value: List<Food>?) {

        // A null list becomes an empty list, so downstream never receives null.
        val eventMenuList = value?.filter { model.isEventMenu(it) }?.sortedWith(model.eventMenuComparator) ?: emptyList()

        collector.emit(eventMenuList)
    }
}
