/*
 * Lets Java code receive a suspend function's result: pass an instance as the continuation, and it
 * runs in the given dispatcher (Main by default). It hands a successful value to
 * CallBackListener.onSuccess and never passes a failed result to the listener.
 */
package com.ralrarix.core.common.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class JavaSuspendContinuation<T>(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val listener : CallBackListener<T>
) : Continuation<T> {

    interface CallBackListener<T> {
        fun onSuccess(result: T)
    }

    override val context: CoroutineContext
        get() = dispatcher

    override fun resumeWith(result: kotlin.Result<T>) {
        if(result.isSuccess) {
            listener.onSuccess(result.getOrThrow())
        }
    }

}
