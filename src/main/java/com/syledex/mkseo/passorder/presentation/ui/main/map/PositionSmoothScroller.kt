/*
 * Smooth scroller whose speed is 5 divided by density dpi milliseconds per pixel, five times
 * faster than the default 25; at 420 dpi that is about 0.012 ms.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class PositionSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 5f / displayMetrics.densityDpi
    }
}
