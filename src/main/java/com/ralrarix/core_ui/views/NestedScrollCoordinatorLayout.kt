/*
 * Bridges two nested-scroll chains: as a parent it lets CoordinatorLayout behaviors react to a
 * child's scroll, and as a child it re-sends each step to its own ancestor through View's dispatch
 * methods. Calls arrive in the order start, pre-scroll, scroll, stop, and the ancestor only
 * receives dispatches between startNestedScroll and stopNestedScroll.
 */
package com.ralrarix.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A CoordinatorLayout that can sit inside another scrolling parent: the nested scrolls its
 * children start are handled here first and whatever is left is passed on to the parent.
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    init {
        // Without this flag, startNestedScroll and the dispatch calls below return without
        // reaching any ancestor.
        isNestedScrollingEnabled = true
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Both starts run before the result is combined, so the ancestor is started even when a
        // behavior has already accepted.
        val handledHere = super.onStartNestedScroll(child, target, axes, type)
        val handledAbove = startNestedScroll(axes)
        return handledHere || handledAbove
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val consumedHere = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, consumedHere, type)
        val consumedAbove = IntArray(2)
        // Example: with dy 30 and 10 taken by behaviors, 20 is sent up; if the ancestor takes 5,
        // consumed[1] becomes 15.
        dispatchNestedPreScroll(dx - consumedHere[0], dy - consumedHere[1], consumedAbove, null)
        consumed[0] = consumedHere[0] + consumedAbove[0]
        consumed[1] = consumedHere[1] + consumedAbove[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll()
    }

    /**
     * The ancestor sees the pre-fling first, and when it claims it, the behaviors here are not
     * asked.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY)

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val handledAbove = dispatchNestedFling(velocityX, velocityY, consumed)
        return super.onNestedFling(target, velocityX, velocityY, consumed) || handledAbove
    }
}
