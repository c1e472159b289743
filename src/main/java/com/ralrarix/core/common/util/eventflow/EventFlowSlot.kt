/*
 * Holds one event value with an atomic flag recording whether it has been consumed.
 */
package com.ralrarix.core.common.util.eventflow

import java.util.concurrent.atomic.AtomicBoolean

internal class EventFlowSlot<T>(val value: T) {

    private val consumed = AtomicBoolean(false)

    val isConsumed: Boolean
        get() = consumed.get()

    fun markConsumed() {
        consumed.set(true)
    }
}
