/*
 * Wraps sendOrderIncompletePushNotification and passes the same activity as both of its first two
 * arguments.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Activity
import com.syledex.mkseo.passorder.domain.util.sendOrderIncompletePushNotification

fun sendStartTaskNotification(activity: Activity) {
    sendOrderIncompletePushNotification(activity, activity)
}
