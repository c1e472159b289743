/*
 * Draws a filled circle in backgroundColor and passes the shadow settings to the shared dropShadow
 * modifier. The caller's modifier supplies size and placement, and the defaults leave blur,
 * spread, offsets and corner radius at 0.dp.
 */
package com.ralrarix.designsystem.compose.views.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.util.dropShadow

@Composable
fun Dot(
    modifier: Modifier,
    backgroundColor: Color,
    shadowColor: Color = Color.Black,
    shadowAlpha: Float = 1f,
    blurRadius: Dp = 0.dp,
    spread: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    cornerRadius: Dp = 0.dp,
) {
    Box(
        modifier = modifier
            .background(backgroundColor, shape = CircleShape)
            .dropShadow(
                shadowColor,
                shadowAlpha,
                blurRadius,
                offsetX,
                offsetY,
                spread,
                cornerRadius
            )
    )
}
