/*
 * Lays out the store map's list items narrower than the list and speeds up smooth scrolling,
 * sharing a one-time init flag with the activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.common.Utils

class StoreMapLayoutManager(private val activity: StoreMapActivity) : LinearLayoutManager(activity) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // setting for item width
        lp.width = width - Utils.dpToPx(64)

        // scroll to the first item once, on the first layout check
        if (activity.hasManagerInit.not()) {
            // Runs only on the first check because hasManagerInit lives on the activity and is set
            // right after.
            activity.binding.rcvMain.scrollToPosition(0)
            activity.hasManagerInit = true
        }

        // Returning true accepts every item's params after their width is overwritten.
        return true
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = object : LinearSmoothScroller(activity) {

            // increase scroll speed. less is faster
            private val SPEED = 5f

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel; at 480 dpi this gives 5/480 ≈ 0.0104, so 1000 px scroll
                // in about 10 ms.
                return SPEED / displayMetrics.densityDpi
            }
        }

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
