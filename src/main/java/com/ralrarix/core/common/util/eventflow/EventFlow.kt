/*
 * Read-only event flow type; asEventFlow wraps a mutable flow so callers cannot emit.
 */
package com.ralrarix.core.common.util.eventflow

import kotlinx.coroutines.flow.Flow

sealed interface EventFlow<T> : Flow<T> {
    companion object {
        const val DEFAULT_REPLAY = 1
    }
}

fun <T> MutableEventFlow<T>.asEventFlow(): EventFlow<T> = ReadOnlyEventFlow(this)
