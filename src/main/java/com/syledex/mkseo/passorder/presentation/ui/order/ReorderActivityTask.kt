/*
 * Adds an extension that sends the order-incomplete push notification, passing the activity as
 * both arguments.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.syledex.mkseo.passorder.domain.util.sendOrderIncompletePushNotification

fun ReorderActivity.sendOrderIncompletePush() {
    sendOrderIncompletePushNotification(this, this)
}
