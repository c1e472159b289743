/*
 * Runs the stored refresh function when a "menu_sharing" broadcast arrives; before
 * setRefreshFunction is called, or for any other action, nothing happens.
 */
package com.syledex.mkseo.passorder.presentation.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MenuSharingBrReceiver : BroadcastReceiver() {

    private var refresh: (() -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "menu_sharing") {
            refresh?.invoke()
        }
    }

    fun setRefreshFunction(f: () -> Unit) {
        refresh = f
    }
}
