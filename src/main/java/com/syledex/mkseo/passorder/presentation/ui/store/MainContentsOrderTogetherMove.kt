/*
 * Starts the order-together flow with the activity's current store info, its fragment manager and
 * navigator, the clicked position as the receive feature, and a fixed referral label.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

class MainContentsOrderTogetherMove(
    private val activity: StoreActivityKt,
    private val position: Int,
) {
    suspend fun run() {
        activity.orderTogetherEntryManager.move(
            context = activity,
            store = activity.storeViewModel.storeInfo.value,
            receiveFeature = position,
            fragmentManager = activity.supportFragmentManager,
            activityNavigator = activity.activityNavigator,
            referral = "매장상세"
        )
    }
}
