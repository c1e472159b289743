/*
 * Draws a rounded-rectangle shadow behind composable content, using a framework Paint so that a
 * blur mask can be applied. The optional modifier argument is chained after the receiver and
 * carries the drawBehind block.
 */
package com.ralrarix.designsystem.util

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.dropShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    borderRadius: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    spreadRadius: Dp = 0.dp,
    modifier: Modifier = Modifier,
): Modifier = this.then(
    modifier.drawBehind {
        drawIntoCanvas {
            val paint = Paint()
            paint.asFrameworkPaint().run {
                val sprdR = spreadRadius.toPx()
                // The spread grows the rectangle on every side and the offset then shifts it; e.g.
                // a 100x50 px element with a 4 px spread and offsetY of 2 px gives left -4, top
                // -2, right 104, bottom 56.
                val left = 0f - sprdR + offsetX.toPx()
                val top = 0f - sprdR + offsetY.toPx()
                val right = size.width + sprdR + offsetX.toPx()
                val bottom = size.height + sprdR + offsetY.toPx()
                // The alpha argument replaces the color's own alpha rather than multiplying it.
                this.color = color.copy(alpha = alpha).toArgb()
                // A blur mask is set only for a nonzero radius, so the default gives a hard-edged
                // shadow.
                if (blurRadius != 0.dp) {
                    maskFilter =
                        BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                }
                it.drawRoundRect(
                    left, top, right, bottom, borderRadius.toPx(), borderRadius.toPx(), paint
                )
            }
        }
    }
)
