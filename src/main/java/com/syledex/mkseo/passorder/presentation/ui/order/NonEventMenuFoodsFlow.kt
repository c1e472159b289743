/*
 * Cold flow of non-event menu foods; each collect runs the source through
 * NonEventMenuFoodsCollector, using the same isEventMenu test as the event menu flow.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEventMenuFoodsFlow(
    private val source: Flow<List<Food>?>,//원본 데이터
    private val model: PayViewModel
) : Flow<List<Food>> {//이벤트 메뉴가 아닌 메뉴들
    override suspend fun collect(collector: FlowCollector<List<Food>>) {
        source.collect(NonEventMenuFoodsCollector(collector, model))
    }
}
