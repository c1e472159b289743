/*
 * Opens the gift friends screen for the order, tagging the source as deeplink.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order

internal suspend fun openGiftFriendsFromDeeplink(
    activity: MainActivityKt,
    order: Order
) {
    activity.openGiftFriendsActivity(order, "deeplink")
}
