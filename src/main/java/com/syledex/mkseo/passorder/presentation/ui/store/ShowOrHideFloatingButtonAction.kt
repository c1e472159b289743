/*
 * Calls the view model's showOrHideFloatingButton each time it is invoked, always with true.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

internal class ShowOrHideFloatingButtonAction(
    private val activity: StoreMenuActivity,
) {
    operator fun invoke() {
        activity.storeMenuViewModel.showOrHideFloatingButton(true)
    }

}
