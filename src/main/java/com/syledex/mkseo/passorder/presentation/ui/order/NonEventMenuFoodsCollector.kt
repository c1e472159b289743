/*
 * Drops the event menu foods from each emitted list, keeps the source order and emits the rest.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import kotlinx.coroutines.flow.FlowCollector

internal class NonEventMenuFoodsCollector(
    private val collector: FlowCollector<List<Food>>,
    private val model: PayViewModel
) : FlowCollector<List<Food>?> {
    override suspend fun emit(value: List<Food>?) {

        // Despite its name, this holds the non-event foods, and a null input yields an empty list.
        val eventMenuList = value?.filter { !model.isEventMenu(it) } ?: emptyList()

        collector.emit(eventMenuList)
    }
}
