/*
 * A linear layout manager for the activity's main list that narrows each item so neighbours stay
 * partly visible, and scrolls to a position with a faster custom smooth scroller.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.common.Utils

class BottomLayoutManager(private val activity: StoreSearchMapActivity) : LinearLayoutManager(activity) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        PositionSmoothScroller(this@BottomLayoutManager.activity.applicationContext).apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Each item spans the list width minus a 64dp peek of its neighbours
        lp?.width = width - Utils.dpToPx(64)

        // Until the activity reports hasInitiated, each layout-params check also jumps the main
        // list back to its first item.
        if (!activity.hasInitiated) {
            activity.binding.rcvMain.scrollToPosition(0)
        }

        // Always accepting the params keeps the width that was just changed in place above.
        return true
    }

}
