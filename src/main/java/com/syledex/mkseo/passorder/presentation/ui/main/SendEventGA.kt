/*
 * Sends an analytics event by title without letting its failures reach the caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Context

import com.ralrarix.core.common.util.Dlog
import com.syledex.mkseo.passorder.common.Utils

internal fun sendEventGA(context: Context, title: String) {
    try {
        Utils.sendEventToFA(context, title)
    } catch (e: Exception) {
        Dlog.e(e.toString())
    }
}
