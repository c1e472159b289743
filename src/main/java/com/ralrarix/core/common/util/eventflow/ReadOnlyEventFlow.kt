/*
 * Forwards every EventFlow call to the wrapped flow, adding no emit.
 */
package com.ralrarix.core.common.util.eventflow

internal class ReadOnlyEventFlow<T>(
    flow: EventFlow<T>,
) : EventFlow<T> by flow
