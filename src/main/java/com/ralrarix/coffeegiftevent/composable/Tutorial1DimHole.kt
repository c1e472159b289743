/*
 * Returns a draw lambda that reads the dim alpha from dimmedAnimation on every draw, so the
 * overlay follows the animation. The cleared shape is inset paddingPx from each side, and its top
 * edge, held in bottom, sits heightPx above the canvas bottom.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

// Dims the whole canvas, then clears an area with rounded top corners that reaches the bottom edge.
fun Tutorial1DimHole(
    heightPx: Float,
    paddingPx: Float,
    dimmedAnimation: State<Float>,
    cornerRadiusPx: Float,
): DrawScope.() -> Unit =
    {
        drawRect(
            color = Color.Black.copy(
                alpha = dimmedAnimation.value,
            ),
            size = size,
        )
        val bottom: Float = size.height - heightPx
        val right: Float = size.width - paddingPx
        drawPath(
            path = Path().apply {
                // Starts on the left side one radius below the top edge, where the top-left arc
                // begins; e.g. canvas height 1000, heightPx 300 and radius 16 give y 716.
                moveTo(paddingPx, bottom + cornerRadiusPx)
                // Sweeps clockwise on screen from 180 degrees (left) to 270 (top), turning the
                // top-left corner.
                arcTo(
                    Rect(
                        paddingPx,
                        bottom,
                        paddingPx + cornerRadiusPx * 2,
                        bottom + cornerRadiusPx * 2,
                    ),
                    180f,
                    90f,
                    false,
                )
                lineTo(right - cornerRadiusPx, bottom)
                arcTo(
                    Rect(
                        right - cornerRadiusPx * 2,
                        bottom,
                        right,
                        bottom + cornerRadiusPx * 2,
                    ),
                    270f,
                    90f,
                    false,
                )
                // Goes straight down the right side to the canvas bottom, across, and back up to
                // the start.
                lineTo(right, size.height)
                lineTo(paddingPx, size.height)
                lineTo(paddingPx, bottom + cornerRadiusPx)
            },
            color = Color.Transparent,
            blendMode = BlendMode.Clear,
        )
    }
