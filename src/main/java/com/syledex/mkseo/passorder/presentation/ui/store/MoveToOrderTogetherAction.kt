/*
 * Calls the order-together entry manager's suspend move with the view model's original store and
 * take-out flag, the activity as context and the activity's navigator.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

/** 같이 주문하기로 이동하도록 처리. */
internal class MoveToOrderTogetherAction(
    private val activity: StoreMenuActivity,
) {

    suspend operator fun invoke() {
        // isTakeOut is read twice here: the referral is the first label when it is true and the
        // second label otherwise.
        activity.orderTogetherEntryManager.move(
            context = activity,
            store = activity.storeMenuViewModel.originalStore,
            isTakeOut = activity.storeMenuViewModel.isTakeOut,
            activityNavigator = activity.activityNavigator,
            referral = if (activity.storeMenuViewModel.isTakeOut) {
                "가져갈게요 메뉴보기"
            }else {
                "먹고갈게요 메뉴보기"
            }
        )
    }
}
