package com.ralrarix.core.common.util.eventflow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EventFlowImpl<T> constructor(
    replay: Int,
) : MutableEventFlow<T> {

    private val flow = MutableSharedFlow<EventFlowSlot<T>>(replay = replay)

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect {
            // Handled slots are skipped so replay never redelivers; marking precedes emit, so a
            // throwing collector still consumes the event.
            if (!it.isConsumed) {
                it.markConsumed()
                collector.emit(it.value)
            }
        }
    }

    override suspend fun emit(value: T) = flow.emit(EventFlowSlot(value))
}
