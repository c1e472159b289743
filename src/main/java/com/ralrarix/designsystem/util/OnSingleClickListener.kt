/*
 * A click listener that forwards a click to onSingleClick only if at least 500 ms of uptime have
 * passed since the previous click.
 */
package com.ralrarix.designsystem.util

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {

    private val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // The time is recorded before the check, so a dropped click also restarts the interval.
        lastClickTime = currentClickTime

        if (elapsedTime < MIN_CLICK_INTERVAL) {
            return
        }

        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)
}
