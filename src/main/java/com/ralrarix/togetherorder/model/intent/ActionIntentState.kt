/*
 * Passes actions from emit, each sent in its own coroutine on the given scope, through one channel
 * to the loop that collect starts.
 */
package com.ralrarix.togetherorder.model.intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ActionIntentState<T>(
    private val scope: CoroutineScope,
) {

    /**
     * This pairing keeps one slot, so sends never suspend and a newer action replaces one that has
     * not been read yet.
     */
    private val _intent =
        Channel<T>(Channel.RENDEZVOUS, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun emit(action: T) {
        scope.launch {
            _intent.send(action)
        }
    }

    fun collect(targetScope: CoroutineScope, receiver: (T) -> Unit) {
        targetScope.launch {
            for (item in _intent) {
                receiver.invoke(item)
            }
        }
    }
}
