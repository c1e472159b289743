/*
 * Connects a dots indicator to a snapping RecyclerView by wrapping the list in an indicator Pager.
 * The starting page comes from the view that the PagerSnapHelper currently snaps to. After that, a
 * scroll listener re-reads the snapped position and forwards each change to the indicator's
 * helper, and taps on dots smooth-scroll the list. Call it after the adapter, and normally the
 * layout manager, are set, because it reads both immediately.
 */
package com.ralrarix.feature.passmoney.ui.rcv.passmoneypay

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.views.indicator.BaseDotsIndicator
import com.ralrarix.designsystem.views.indicator.OnPageChangeListenerHelper

fun BaseDotsIndicator.setRecyclerView(
    recyclerView: RecyclerView,
    snapHelper: PagerSnapHelper
) {
    // Without an adapter, the indicator is hidden and no pager is attached.
    if (recyclerView.adapter == null) {
        visibility = View.GONE
        return
    }

    val layoutManager = recyclerView.layoutManager

    val snapperView = snapHelper.findSnapView(layoutManager)
    val position = if (layoutManager != null) {
        // If a layout manager exists but nothing is snapped yet, for example before the first
        // layout, the function returns without attaching a pager or refreshing the dots.
        if (snapperView == null) return
        layoutManager.getPosition(snapperView)
    } else {
        0
    }

    setPager(object : BaseDotsIndicator.Pager {
        var currentPage = position

        var onPageChangeListenerHelper: OnPageChangeListenerHelper? = null

        override fun isNotEmpty(): Boolean {
            // Both emptiness checks return false when the adapter is null.
            return recyclerView.adapter != null && recyclerView.adapter!!.itemCount > 0
        }

        override fun isEmpty(): Boolean {
            return recyclerView.adapter != null && recyclerView.adapter!!.itemCount == 0
        }

        override fun getCount(): Int {
            return if (recyclerView.adapter != null) {
                recyclerView.adapter!!.itemCount
            } else {
                0
            }
        }

        override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
            // The smoothScroll flag is ignored, so moving to a dot always scrolls smoothly.
            recyclerView.smoothScrollToPosition(item)
        }

        override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            this.onPageChangeListenerHelper = onPageChangeListenerHelper
            recyclerView.addOnScrollListener(pageChangeListener)
        }

        override fun removeOnPageChangeListener() {
            recyclerView.removeOnScrollListener(pageChangeListener)
        }

        override fun getCurrentItem(): Int {
            return currentPage
        }

        val pageChangeListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val snapperView = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager?.getPosition(snapperView) ?: return

                // Only a change of snapped position updates currentPage and notifies the helper,
                // with a zero offset, so scroll frames within the same page do not move the dots.
                if (position != currentPage) {
                    currentPage = position

                    onPageChangeListenerHelper?.onPageScrolled(position, 0f)
                }
            }
        }
    })

    // Redraws the dots for the pager that was just attached.
    refreshDots()
}
