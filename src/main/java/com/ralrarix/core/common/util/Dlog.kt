/*
 * Logs under one fixed tag, prefixing each message with the calling file and method, and only
 * while the debug flag is on. Errors and warnings go through Sentry's Logcat adapter, and the
 * other levels go straight to Logcat.
 */
package com.ralrarix.core.common.util

import android.util.Log

import io.sentry.android.core.SentryLogcatAdapter

object Dlog {
    private const val TAG = "PASSORDER_LOG"
    /**
     * Logging stays on until setDebug(false) is called.
     */
    private var debug = true

    fun e(msg: String) {
        if (debug) {
            SentryLogcatAdapter.e(TAG, buildLogMsg(msg))
        }
    }

    fun e(e: Throwable, msg: String? = null) {
        if (debug) {
            msg?.let {
                SentryLogcatAdapter.e(TAG, buildLogMsg(msg), e)
            } ?: run {
                // Without a message, only the throwable is logged, with empty text and no caller
                // prefix.
                SentryLogcatAdapter.e(TAG, "", e)
            }
        }
    }

    fun w(msg: String) {
        if (debug) {
            SentryLogcatAdapter.w(TAG, buildLogMsg(msg))
        }
    }

    fun i(msg: String) {
        if (debug) {
            Log.i(TAG, buildLogMsg(msg))
        }
    }

    fun d(msg: String) {
        if (debug) {
            Log.d(TAG, buildLogMsg(msg))
        }
    }

    fun v(msg: String) {
        if (debug) {
            Log.v(TAG, buildLogMsg(msg))
        }
    }

    private fun buildLogMsg(msg: String): String {
        // Frame 4 is taken as the caller; for example, a "Main.java" frame in method "run" gives
        // "[Main::run] msg".
        val ste = Thread.currentThread().stackTrace[4]
        val fileName = ste.fileName
        val sb = StringBuilder()
        sb.append("[")
        sb.append(fileName.replace(".java", ""))
        sb.append("::")
        sb.append(ste.methodName)
        sb.append("]")
        sb.append(" ")
        sb.append(msg)
        return sb.toString()
    }

    fun setDebug(isDebug: Boolean) {
        Dlog.debug = isDebug
    }
}
