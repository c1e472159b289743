/*
 * Dispatches two broadcast actions to callbacks supplied by the owner. The callbacks start as
 * no-ops, so a broadcast received before a setter call does nothing.
 */
package com.syledex.mkseo.passorder.presentation.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OrderBrReceiver : BroadcastReceiver() {

    companion object {
        const val MILEAGE_MARKET_ORDER = "mileage_market_order"
    }

    private var onRefresh: ((String) -> Unit) = {}

    private var onMileagePurchaseRefresh: (Boolean) -> Unit = {}

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "order_refresh" -> {
                // An "order_refresh" broadcast without an "order_identifier" string extra never
                // reaches the callback.
                intent.getStringExtra("order_identifier")?.let {
                    onRefresh(it)
                }
            }
            MILEAGE_MARKET_ORDER -> {
                // A missing "success" extra is read as false, so the callback still runs and
                // reports failure.
                val pass = intent.getBooleanExtra("success",false)
                onMileagePurchaseRefresh(pass)
            }
        }
    }

    fun setOnRefresh(refresh: (String) -> Unit) {
        onRefresh = refresh
    }

    fun setOnMileagePurchaseRefresh(refresh: (Boolean) -> Unit) {
        onMileagePurchaseRefresh = refresh
    }
}
