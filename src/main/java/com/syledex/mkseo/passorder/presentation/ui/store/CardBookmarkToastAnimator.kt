/*
 * Shows the bookmark toast card with the activity's show animation, suspends 3000 ms without
 * blocking, then starts the hide animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.view.View

import kotlinx.coroutines.delay

class CardBookmarkToastAnimator(
    private val activity: StoreActivityKt,
) {
    suspend fun run() {
        activity.binding.cardBookmarkToast.let {
            it.startAnimation(activity.showEmptyStateAnim)
            it.visibility = View.VISIBLE
            delay(3000)
            it.startAnimation(activity.hideEmptyStateAnim)
        }
    }
}
