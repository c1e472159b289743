/*
 * Draws a horizontal dashed line across the full available width on a Compose Canvas. The dash
 * path effect's on and off intervals come from dashLength and dashGap, and each dash has rounded
 * caps.
 */
package com.ralrarix.core_ui.component.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.grey400

@Composable
fun PassorderDashedLine(
    modifier: Modifier = Modifier,
    color: Color = grey400,
    dashLength: Float = 4f,
    dashGap: Float = 10f,
    thickness: Float = 3f,
) {
    // thickness sets both the canvas height and the stroke width
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness.dp),
    ) {
        // Putting the line at half the height keeps the stroke inside the canvas, since a stroke
        // spreads half its width on each side of its y coordinate.
        val yOffset = size.height / 2
        drawLine(
            color = color,
            start = Offset(0f, yOffset),
            end = Offset(size.width, yOffset),
            strokeWidth = thickness,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashLength, dashGap),
                0f,
            ),
        )
    }
}
