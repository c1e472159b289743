/*
 * Event flow that also accepts emits; the factory defaults replay to one.
 */
package com.ralrarix.core.common.util.eventflow

import kotlinx.coroutines.flow.FlowCollector

sealed interface MutableEventFlow<T> : EventFlow<T>, FlowCollector<T>

fun <T> MutableEventFlow(replay: Int = EventFlow.DEFAULT_REPLAY): MutableEventFlow<T> = EventFlowImpl(replay)
