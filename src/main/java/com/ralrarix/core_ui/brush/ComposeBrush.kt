/*
 * Both brushes drive an infinite, linearly eased float from 0 to a target and restart each cycle.
 * Each builds a gradient whose band, `width` pixels wide, ends at the current value, so the band
 * slides across the area being painted. shimmerBrush moves the band straight along x, while
 * diagonalShimmerBrush tilts it by moving the end point 50 px down in y. The two previews show
 * each brush on a Box.
 */
package com.ralrarix.core_ui.brush

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.orange500

/**
 * The animated value is read while the Brush is built, so the calling composable recomposes on
 * every frame and gets a brush at the new position.
 */
@Composable
fun shimmerBrush(
    colors: List<Color> = listOf(grey400, grey500, grey400),
    width: Int = 500,
    durationMillis: Int = 1500,
    delayMillis: Int = 0,
    endValue: Float? = null
): Brush {

    // startPoint is null here, so the animation's initial value falls back to 0f.
    val startPoint = null
    // With an end value the animation runs one gradient width past it, otherwise up to the duration value
    val totalMillis = endValue?.plus(width) ?: durationMillis

    val transition = rememberInfiniteTransition(label = "shimmer 이펙트 무한 애니메이션")

    val translateAnimation = transition.animateFloat(
        initialValue = startPoint ?: 0f,
        targetValue = totalMillis.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )
    // The band spans [value - width, value], so at value 0 it sits entirely left of the origin and
    // enters from the left edge.
    return Brush.horizontalGradient(
        colors = colors,
        startX = translateAnimation.value - width,
        endX = translateAnimation.value
    )
}

@Composable
fun diagonalShimmerBrush(
    colors: List<Color> = listOf(grey400, grey500, grey400),
    width: Int = 500,
    durationMillis: Int = 1500,
    delayMillis: Int = 0,
    endValue: Float? = null
): Brush {

    val startPoint = null
    // With an end value the animation runs one gradient width past it, otherwise up to the duration value
    val totalMillis = endValue?.plus(width) ?: durationMillis

    val transition = rememberInfiniteTransition(label = "shimmer 이펙트 무한 애니메이션")

    val translateAnimation = transition.animateFloat(
        initialValue = startPoint ?: 0f,
        targetValue = totalMillis.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )
    // The start y of 0 and end y of 50 slant the gradient axis, which gives the band a diagonal
    // edge.
    return Brush.linearGradient(
        colors = colors,
        start = Offset(translateAnimation.value - width, 0f),
        end = Offset(translateAnimation.value, 50f)
    )
}

@Preview
@Composable
private fun ShimmerTest() {
    PassOrderTheme {
        Box(
            modifier = Modifier
                .size(356.dp)
                .background(
                    brush = shimmerBrush()
                )
        )
    }
}

@Preview
@Composable
private fun DiagonalShimmerTest() {
    // The width is converted to pixels so that endValue matches the Box's drawn width. The tween's
    // 1300 ms delay is applied on each repeat, which puts a pause between sweeps.
    val widthPx = with(LocalDensity.current) {
        167.dp.toPx()
    }
    PassOrderTheme {
        Box(
            modifier = Modifier
                .size(167.dp, 44.dp)
                .background(
                    brush = diagonalShimmerBrush(
                        colors = listOf(orange500, Color(0xFFFFA569), orange500),
                        width = 100,
                        durationMillis = 1000,
                        delayMillis = 1300,
                        endValue = widthPx
                    )
                )
        )
    }
}
