/*
 * Returns a draw lambda that covers the canvas with black at the alpha held by dimmedAnimation,
 * read on each draw, then erases a rounded rectangle with BlendMode.Clear. The hole is inset
 * padding from both sides, its top sits at topPadding and its bottom at topPadding + height, with
 * cornerRadius at every corner.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

// Dims the whole canvas, then clears a rounded rectangle starting at topPadding.
fun Tutorial3CutoutDrawer(
    padding: Float,
    dimmedAnimation: State<Float>,
    topPadding: Float,
    cornerRadius: Float,
    height: Float,
): DrawScope.() -> Unit =
    {
        drawRect(
            color = Color.Black.copy(
                alpha = dimmedAnimation.value,
            ),
            size = size,
        )
        val top: Float = topPadding
        val right: Float = size.width - padding
        drawPath(
            path = Path().apply {
                // Tracing starts on the left side one radius below the top; e.g. topPadding 100,
                // height 200 and cornerRadius 20 start at y 120 and end the hole at y 300.
                moveTo(padding, top + cornerRadius)
                // Each arcTo sweeps 90 degrees clockwise on screen, here from 180 (left) to 270
                // (top), joined to the current point by a line.
                arcTo(
                    Rect(
                        padding,
                        top,
                        padding + cornerRadius * 2,
                        top + cornerRadius * 2,
                    ),
                    180f,
                    90f,
                    false,
                )
                lineTo(right - cornerRadius, top)
                arcTo(
                    Rect(
                        right - cornerRadius * 2,
                        top,
                        right,
                        top + cornerRadius * 2,
                    ),
                    270f,
                    90f,
                    false,
                )
                lineTo(right, top + height - cornerRadius)
                arcTo(
                    Rect(
                        right - cornerRadius * 2,
                        top + height - cornerRadius * 2,
                        right,
                        top + height,
                    ),
                    0f,
                    90f,
                    false,
                )
                lineTo(padding + cornerRadius, top + height)
                // The closing arc runs from 90 to 180 degrees and ends at y 120 in the example,
                // the starting point.
                arcTo(
                    Rect(
                        padding,
                        top + height - cornerRadius * 2,
                        padding + cornerRadius * 2,
                        top + height,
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
