/*
 * Wraps a refresh callback in a broadcast receiver and also holds string constants for group-order
 * event names.
 */
package com.ralrarix.togetherorder.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OrderTogetherBrReceive(private val onRefresh: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Every delivered broadcast triggers onRefresh. Context and intent are ignored, so which
        // broadcasts arrive depends only on how the receiver is registered.
        onRefresh()
    }

    /**
     * The keys are exposed as compile-time constants so other code can reference them.
     */
    companion object {
        const val ORDER_TOGETHER_IMAGE = "order_together"
        const val ORDER_TOGETHER_ALL_MENU_ADDED = "group-order-all-members-menu-added"
        const val MEMBER_ADDED_MENU_PUSH = "group-order-member-menu-added"

        const val MEMBER_JOIN_PUSH = "group-order-member-join"
        const val ORDER_TOGETHER_MEMBER_LEAVE = "group-order-member-leave"

        const val ORDER_TOGETHER_PAYMENT_COMPLETED = "group-order-member-payment-completed"
        const val ORDER_TOGETHER_CLOSED = "group-order-closed"
    }
}
