/*
 * Cold flow of event menu foods; each collect runs the source through EventMenuFoodsCollector, so
 * filtering and sorting repeat for every emission.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventMenuFoodsFlow(
    private val source: Flow<List<Food>?>,//원본 데이터
    private val model: PayViewModel
) : Flow<List<Food>> {//이벤트 메뉴
    override suspend fun collect(collector: FlowCollector<List<Food>>) {
        source.collect(EventMenuFoodsCollector(collector, model))
    }
}
