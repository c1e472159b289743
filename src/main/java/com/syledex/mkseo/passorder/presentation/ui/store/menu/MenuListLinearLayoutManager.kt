/*
 * Vertical list layout manager whose smooth scrolls run at a tunable speed and stop with the
 * target item aligned to the top. When the target is 20 or more items away from the first visible
 * item, it first jumps instantly to 20 items short of the target and then animates only the
 * remaining distance.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class MenuListLinearLayoutManager (
    private val context: Context,
    private val msPerInch: Float = 25f
) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = MenuSmoothScroller(context, msPerInch)
        linearSmoothScroller.targetPosition = position

        val firstVisibleItemPosition = findFirstVisibleItemPosition()

        // For far targets, jump close to the target first and then scroll smoothly the rest of the way
        if(abs(firstVisibleItemPosition - position) >= 20) {
            recyclerView?.post {
                // Example: first visible 3 and target 50 jump to 30, while first visible 80 and
                // target 10 also jump to 30, so the animated part is 20 items long in both
                // directions.
                val calculatedPosition = if(firstVisibleItemPosition < position)
                    position - 20
                else
                    position + 20
                scrollToPositionWithOffset(calculatedPosition, 0)
                // Posted again so the smooth scroll starts in a later message, after the jump has
                // had a chance to take effect, and measures from the new position.
                recyclerView.post {
                    startSmoothScroll(linearSmoothScroller)
                }
            }
        } else {
            startSmoothScroll(linearSmoothScroller)
        }
    }

    private inner class MenuSmoothScroller(context: Context, private val msPerInch: Float) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@MenuListLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Milliseconds per pixel: the default 25 on a 400 dpi screen gives 0.0625 ms per
            // pixel, and null metrics fall back to a divisor of 1.
            return msPerInch / (displayMetrics?.densityDpi ?: 1)
        }

        override fun getVerticalSnapPreference(): Int {
            // Ends the scroll with the target's top edge at the list's top rather than at
            // whichever edge is nearest.
            return SNAP_TO_START
        }
    }
}
