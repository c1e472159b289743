/*
 * Overrides smooth scrolling so that the target item snaps to the start of the list, whichever
 * direction the list scrolls.
 */
package com.ralrarix.core_ui.rcv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * smoothScrollToPosition brings the target item to the start of the list, instead of just into
 * view.
 */
class LinearLayoutManagerWithSmoothScroller(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // SNAP_TO_START aligns the item's top or left edge with the list's start edge.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        // The position must be set before startSmoothScroll, which scrolls toward that index.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
