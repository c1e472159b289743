/*
 * Runs an event only if the timeout has passed since the previous call, whether or not that call
 * ran its event.
 */
package com.ralrarix.designsystem.util

/**
 * Please look at [MultipleEventsCutterManager].
 */
internal class MultipleEventsCutterImpl(
    private val timeOutMilliSecond: Long = 500L
) : MultipleEventsCutterManager {

    private var lastEventTimeMs: Long = 0

    private fun getNow() = System.currentTimeMillis()

    override fun processEvent(event: () -> Unit) {
        if (getNow() - lastEventTimeMs >= timeOutMilliSecond) {
            event.invoke()
        }
        // Dropped events also reset the timestamp.
        lastEventTimeMs = getNow()
    }
}
