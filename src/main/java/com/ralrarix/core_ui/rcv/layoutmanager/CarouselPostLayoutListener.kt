/*
 * Transforms each carousel child after layout. Items shrink as they move away from the center, and
 * their offset along the layout axis is recomputed from item size, spacing and a curved pull
 * toward the center. transformChild is the entry point, and the two private helpers supply only
 * that pull distance.
 */
package com.ralrarix.core_ui.rcv.layoutmanager

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.ItemTransformation
import java.lang.Math.signum
import kotlin.math.abs
import kotlin.math.pow

class CarouselPostLayoutListener(
    private val itemSpacing: Float,
    private val scaleMultiplier: Float,
    private val recyclerViewSize: Int,
    private val maxVisibleItemCount: Int
) : CarouselLayoutManager.PostLayoutListener() {

    override fun transformChild(
        child: View, itemPositionToCenterDiff: Float, orientation: Int
    ): ItemTransformation {
        // progress is the item's distance from the center, capped at one item. With
        // scaleMultiplier 0.8, a diff of 0.5 gives scale 0.9, and any diff of 1 or more gives 0.8.
        val progress = abs(itemPositionToCenterDiff).coerceAtMost(1f)
        val scale = 1f - ((1f - scaleMultiplier) * progress)

        val translationX: Float
        val translationY: Float

        if (orientation == OrientationHelper.VERTICAL) {
            val translationYc = child.height * (1f - scaleMultiplier) / 2
            // Per unit of diff, the shift is one full step: size plus spacing, less half the size
            // lost at minimum scale. The pull distance is then subtracted and the diff's sign
            // applied, so a diff of 0 gives no shift.
            translationY = signum(itemPositionToCenterDiff) * (
                    (child.height + itemSpacing - translationYc) *
                            abs(itemPositionToCenterDiff) -
                            calculateDistance(
                                itemPositionToCenterDiff,
                                recyclerViewSize,
                                child.height
                            )
                    )
            translationX = 0f
        } else {
            val translationXc = child.width * (1f - scaleMultiplier) / 2
            translationX = signum(itemPositionToCenterDiff) * (
                    (child.width + itemSpacing - translationXc) *
                            abs(itemPositionToCenterDiff) -
                            calculateDistance(
                                itemPositionToCenterDiff,
                                recyclerViewSize,
                                child.width
                            )
                    )
            translationY = 0f
        }

        return ItemTransformation(scale, scale, translationX, translationY)
    }

    private fun calculateSmoothPosition(itemPositionDiff: Float, maxVisibleItemCount: Int): Double {
        val diff = abs(itemPositionDiff)
        val base = 1f / maxVisibleItemCount
        val exp = 1f / 3f

        // Below the threshold (1/maxVisibleItemCount)^(1/3) the curve is diff squared, and above
        // it sqrt(diff/maxVisibleItemCount). The two meet at the threshold: with 8 items the
        // threshold is 0.5 and both give 0.25, and a diff of 1 gives about 0.354.
        return if (diff > base.toDouble().pow(exp.toDouble())) {
            (diff / maxVisibleItemCount).toDouble().pow(0.5)
        } else {
            diff.toDouble().pow(2.0)
        }
    }

    private fun calculateDistance(
        itemPositionDiff: Float,
        recyclerViewWidth: Int,
        itemWidth: Int
    ): Int {
        // Integer half of the free space around a centered item, e.g. (1000 - 300) / 2 = 350.
        // Times 0.354 and truncated, that gives 123 pixels.
        val distanceToCenter = ((recyclerViewWidth - itemWidth) / 2)
        val smoothPosition = calculateSmoothPosition(
            itemPositionDiff,
            maxVisibleItemCount
        )
        return (distanceToCenter * smoothPosition).toInt()
    }
}
