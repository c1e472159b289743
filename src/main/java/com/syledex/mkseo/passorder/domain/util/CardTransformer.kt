/*
 * Shifts, shrinks and fades ViewPager2 pages by their distance from the current page, so
 * neighbouring cards show beside it.
 */
package com.syledex.mkseo.passorder.domain.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val SCALE_MIN = 0.3f
private const val SCALE_MAX = 1.0f
private const val SCALE = 0.05f
private const val MIN_ALPHA = 0.5f

class CardTransformer(private val offsetPx: Int, private val paddingFactor: Float = 0.08f) :
    ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        val lastOffset = position - paddingFactor
        // Scale drops 0.05 per page of offset and is clamped to 0.3..1.0; at position 1 with
        // factor 0.08, lastOffset 0.92 gives 0.954.
        val scale = getFloat(SCALE_MAX - (abs(lastOffset * SCALE)));

        page.translationX = -offsetPx * position
        page.scaleX = scale;
        page.scaleY = scale;
        if (lastOffset != 0.0f) {
            // Maps 1 - |lastOffset| from 0.3..1.0 onto alpha 0.5..1.0, so a page at position 1
            // gets 0.5.
            page.alpha = (Math.max(SCALE_MIN, SCALE_MAX - abs(lastOffset)) - SCALE_MIN) / (SCALE_MAX - SCALE_MIN) * (1 - MIN_ALPHA) + MIN_ALPHA
        }

    }

    private fun getFloat(value: Float): Float {
        return Math.min(SCALE_MAX, Math.max(SCALE_MIN, value))
    }
}
