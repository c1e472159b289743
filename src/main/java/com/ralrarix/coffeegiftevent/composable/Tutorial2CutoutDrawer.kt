/*
 * Returns a draw lambda that covers the canvas with black at the alpha held by dimmedAnimation,
 * read on each draw, then erases a rounded rectangle with BlendMode.Clear. The hole is inset
 * paddingPx from both sides, runs from holeTopPx down to holeTopPx + heightPx, and uses
 * cornerRadiusPx at all four corners.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

// Dims the whole canvas, then clears a rounded rectangle starting at holeTopPx.
fun Tutorial2CutoutDrawer(
    paddingPx: Float,
    dimmedAnimation: State<Float>,
    holeTopPx: Float,
    cornerRadiusPx: Float,
    heightPx: Float,
): DrawScope.() -> Unit =
    {
        drawRect(
            color = Color.Black.copy(
                alpha = dimmedAnimation.value,
            ),
            size = size,
        )
        val top: Float = holeTopPx
        val right: Float = size.width - paddingPx
        drawPath(
            path = Path().apply {
                // The outline is traced clockwise from the left side just below the top-left
                // corner; e.g. holeTopPx 200, heightPx 120 and radius 12 span y 200 to 320.
                moveTo(paddingPx, top + cornerRadiusPx)
                arcTo(
                    Rect(
                        paddingPx,
                        top,
                        paddingPx + cornerRadiusPx * 2,
                        top + cornerRadiusPx * 2,
                    ),
                    180f,
                    90f,
                    false,
                )
                lineTo(right - cornerRadiusPx, top)
                arcTo(
                    Rect(
                        right - cornerRadiusPx * 2,
                        top,
                        right,
                        top + cornerRadiusPx * 2,
                    ),
                    270f,
                    90f,
                    false,
                )
                // The right side stops one radius short of the bottom, y 308 in the example, so
                // the bottom-right arc can take over.
                lineTo(right, top + heightPx - cornerRadiusPx)
                arcTo(
                    Rect(
                        right - cornerRadiusPx * 2,
                        top + heightPx - cornerRadiusPx * 2,
                        right,
                        top + heightPx,
                    ),
                    0f,
                    90f,
                    false,
                )
                lineTo(paddingPx + cornerRadiusPx, top + heightPx)
                // The last arc ends back at the starting point, and the fill treats the outline as
                // closed.
                arcTo(
                    Rect(
                        paddingPx,
                        top + heightPx - cornerRadiusPx * 2,
                        paddingPx + cornerRadiusPx * 2,
                        top + heightPx,
                    ),
                    90f,
                    90f,
                    false,
                )
            },
            color = Color.Transparent,
            blendMode = BlendMode.Clear,
        )
    }
