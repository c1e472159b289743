/*
 * Reports how far the user has scrolled down as a percentage, calling a listener only when the
 * value grows. onScrollChanged turns the scroll offset into a percent of the scrollable distance,
 * snaps values near the quarter marks and remembers the highest value sent. clearDepth resets that
 * memory so the same depths are reported again.
 */
package com.ralrarix.core_ui.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import kotlin.math.max
import kotlin.math.roundToInt

class DepthDetectionNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    private var listener: ScrollDepthDetectListener? = null
    private var storeApiDepthY = 0

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        val viewPortHeight: Int = this.height - this.paddingTop - paddingBottom
        val apiDepth = run {
            // Percent of the scrollable distance, e.g. t 500 with range 2000 and viewport 1000
            // gives 50.
            val depthY = (t * 100f / (verticalScrollRange - viewPortHeight)).roundToInt()
            // Values from 3 below to 3 above each quarter mark snap to the mark, so 23 reports 25
            // and 30 passes through unchanged.
            if (22 <= depthY && depthY < 29) {
                25
            } else if (47 <= depthY && depthY < 54) {
                50
            } else if (72 <= depthY && depthY < 79) {
                75
            } else if (97 <= depthY && depthY < 104) {
                100
            } else depthY
        }

        // Only strictly larger values are sent, so scrolling back up or returning to a snapped
        // mark sends nothing until clearDepth.
        if (storeApiDepthY < apiDepth) {
            listener?.detectDepth(apiDepth)
            storeApiDepthY = apiDepth
        }
    }

    /**
     * Bottom of the first child plus its bottom margin, widened by any overscroll past either end;
     * with no child it is the padded height.
     */
    private val verticalScrollRange: Int
        get() {
            val count = childCount
            val contentHeight = height - paddingBottom - paddingTop
            if (count == 0) {
                return contentHeight
            }
            val child = getChildAt(0)
            val lp = child.layoutParams as FrameLayout.LayoutParams
            var scrollRange = child.bottom + lp.bottomMargin
            val scrollY = scrollY
            val overScrollBottom = max(0, scrollRange - contentHeight)
            if (scrollY < 0) {
                scrollRange -= scrollY
            } else if (scrollY > overScrollBottom) {
                scrollRange += scrollY - overScrollBottom
            }
            return scrollRange
        }

    fun clearDepth() {
        storeApiDepthY = 0
    }

    fun setDepthDetectListener(detectListener: ScrollDepthDetectListener) {
        listener = detectListener
    }

    interface ScrollDepthDetectListener {
        fun detectDepth(percent: Int)
    }
}
