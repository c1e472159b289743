@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package com.syledex.mkseo.passorder

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.setMain as setTestMain

/*
 * Dispatchers.Main for the tests, in place of kotlinx-coroutines-test's setMain and resetMain (tests import these).
 * That library refuses to change Main while another thread dispatches to it, and a view model's coroutines still do so
 * as its test ends, so now and then a test failed in its set-up or tear-down. Here Main is set once, to a dispatcher that
 * hands on to the one a test names, or, when none is named, to the Android main looper, as the app has it.
 */

fun Dispatchers.setMain(dispatcher: CoroutineDispatcher) {
    if (installed.compareAndSet(false, true)) setTestMain(SwitchedMain(isImmediate = false))
    target = dispatcher
}

fun Dispatchers.resetMain() {
    target = null
}

private val installed = AtomicBoolean()

@Volatile
private var target: CoroutineDispatcher? = null

/** The main looper's dispatcher, made again if Robolectric's main looper is another one. */
@Volatile
private var androidMain: Pair<Looper, HandlerDispatcher>? = null

private fun androidMain(): HandlerDispatcher {
    val looper = Looper.getMainLooper()
    androidMain?.let { (made, dispatcher) -> if (made === looper) return dispatcher }
    return Handler.createAsync(looper).asCoroutineDispatcher("Main").also { androidMain = looper to it }
}

private class SwitchedMain(private val isImmediate: Boolean) : MainCoroutineDispatcher(), Delay {
    private val current: CoroutineDispatcher
        get() {
            val dispatcher = target ?: androidMain()
            return if (isImmediate) (dispatcher as? MainCoroutineDispatcher)?.immediate ?: dispatcher else dispatcher
        }

    override val immediate: MainCoroutineDispatcher
        get() = if (isImmediate) this else SwitchedMain(isImmediate = true)

    override fun isDispatchNeeded(context: CoroutineContext) = current.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = current.dispatch(context, block)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val delay = current as? Delay
        if (delay != null) return delay.scheduleResumeAfterDelay(timeMillis, continuation)
        val timer = CoroutineScope(Dispatchers.Default).launch {
            kotlinx.coroutines.delay(timeMillis)
            continuation.resume(Unit) { _, _, _ -> }
        }
        continuation.invokeOnCancellation { timer.cancel() }
    }
}
