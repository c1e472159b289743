/*
 * Forwards two broadcast actions to callbacks supplied by the owner: "refresh_user" runs the user
 * refresh and "order_history" runs the order refresh. A callback is null until its setter is
 * called, and a broadcast received before then is dropped, as are all other actions.
 */
package com.syledex.mkseo.passorder.presentation.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MainBrReceiver : BroadcastReceiver() {
    private var refreshUser: (() -> Unit)? = null
    private var refreshOrder: (() -> Unit)? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "refresh_user") {
            refreshUser?.invoke()
        } else if (intent?.action == "order_history") {
            refreshOrder?.invoke()
        }
    }

    fun setRefreshUserFunction(f: (() -> Unit)) {
        refreshUser = f
    }

    fun setRefreshOrderFunction(f: (() -> Unit)) {
        refreshOrder = f
    }
}
