package com.syledex.mkseo.passorder.presentation.ui.store

class MainContentsOrderTogetherMove(
    private val activity: StoreActivityKt,
    private val position: Int,
) {
    /**
     * Reads storeInfo at call time, so the move uses whichever store is loaded at that moment.
     */
    suspend fun run() {
        activity.orderTogetherEntryManager.move(
            activity = activity,
            store = activity.storeViewModel.storeInfo.value,
            position = position,
            fragmentManager = activity.supportFragmentManager,
            activityNavigator = activity.activityNavigator,
            curPageName = "매장상세"
        )
    }
}
