/*
 * Turns the scroll position into a percentage of the scrollable distance and calls detectDepth
 * when that value, snapped to the nearest quarter mark, first reaches 25, 50 or 75. Reporting
 * starts again after clearStoreApiDepth. Every scroll also sends a scaled offset to
 * movePassTimeClock, and each touch-down calls onTouch. All callbacks are skipped until
 * setDepthDetectListener is called.
 */
package com.syledex.mkseo.passorder.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

import kotlin.math.roundToInt

class DepthDetectionScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var listener: ScrollDepthDetectListener? = null
    private var maxDepthY = 0
    private var storeApiDepthY = 0

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            listener?.onTouch()
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val scrollY = computeVerticalScrollOffset()
        val viewHeight = computeVerticalScrollExtent()
        val contentHeight = computeVerticalScrollRange()
        // Offset 300 with range 1300 and extent 500 gives 300 * 100 / 800 = 37.5, which rounds to
        // 38.
        val currentPosition = ((scrollY * 100f) / (contentHeight - viewHeight)).roundToInt()
        // The clock receives one third of the raw offset, so 300 becomes 100f.
        listener?.movePassTimeClock(scrollY / 3f)
        // currentPosition의 값이 매끄럽지 않기 때문에 각 25% 단위 근처의 값을 25% 단위의 값으로 변경시킴
        val n = when (currentPosition) {
            in (22..28) -> {
                25
            }
            in (47..53) -> {
                50
            }
            in (72..78) -> {
                75
            }
            in (97..103) -> {
                100
            }
            else -> {
                currentPosition
            }
        }

        // storeApiDepthY only grows, so scrolling back up and then down to 50 again does not fire
        // a second time. A jump from 20 straight to 60 reports neither 25 nor 50, because only
        // snapped values equal to a mark are reported.
        if (storeApiDepthY < n) {
            if (n == 25 || n == 50 || n == 75) {
                listener?.detectDepth(n)
            }
            storeApiDepthY = n
        }
        if (maxDepthY < n) {
            maxDepthY = n
        }
    }

    /**
     * Lets the 25, 50 and 75 marks fire again; maxDepthY keeps its value.
     */
    fun clearStoreApiDepth() {
        storeApiDepthY = 0
    }

    fun setDepthDetectListener(l: ScrollDepthDetectListener) {
        listener = l
    }

    interface ScrollDepthDetectListener {
        fun detectDepth(percent: Int)
        fun movePassTimeClock(depth: Float)
        fun onTouch()
    }
}
