/*
 * Draws a pill-shaped floating button with a title and an animated remote icon that fades and
 * slides in or out as isVisible changes. The isVisible flag drives two animations: a 400 ms alpha
 * tween and a spring on the vertical offset. The button's measured width is fed back into a
 * diagonal shimmer brush painted behind the content. Clicks reach onClickButton only while the
 * button is visible, and a preview toggles visibility to show both transitions.
 */
@file:JvmName("CoffeeGiftEventFloatingComposableKt")

package com.ralrarix.core_ui.floating.coffeegiftevent

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.brush.diagonalShimmerBrush
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.orange600
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import kotlinx.coroutines.delay
import kotlin.math.sqrt

@Composable
fun CoffeeGiftEventFloating(
    modifier: Modifier = Modifier,
    title: String,
    isVisible: Boolean = true,
    onClickButton: () -> Unit,
) {
    // Starts at 0, so the first composition gives the shimmer an endValue of 0. The write in
    // onGloballyPositioned then triggers a recomposition with the real width.
    var widthPixel by remember { mutableFloatStateOf(0f) }
    // The shimmer band is 40dp in pixels, for example 120 px at density 3.
    val shimmerWidth = with(LocalDensity.current) { 40.dp.toPx().toInt() }

    val alphaAnimation by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400
        ), label = ""
    )

    // The hidden state sits 24dp lower, for example 72 px at density 3.
    val offsetPx = with(LocalDensity.current) { 24.dp.toPx().toInt() }
    // The damping ratio is 20 / (2 × √217) ≈ 20 / 29.46 ≈ 0.68. That is a damping coefficient of
    // 20 at stiffness 217 and unit mass, so the spring is underdamped and overshoots slightly.
    val transitionY by animateIntOffsetAsState(
        // 등장: (0, 0), 퇴장: (0, 24dp) → 아래로 내려감
        targetValue = if (isVisible) IntOffset(0, 0) else IntOffset(0, offsetPx),
        animationSpec = spring(
            dampingRatio = 20f / (sqrt(217f) * 2f),
            stiffness = 217f,
        ),
        label = "버튼 위로 올라오는 Spring 애니메이션",
    )

    // Modifier order matters here. Clip comes before border and background, so both follow the
    // 36dp rounded shape. Because clickable comes after the 12dp vertical padding, that padding is
    // not part of the touch area.
    Box(
        modifier = modifier
            .graphicsLayer {
                // The animated alpha is read inside the graphicsLayer block, so changes update the
                // layer without recomposing the Box.
                alpha = alphaAnimation
            }
            .offset {
                // The offset is read in the placement lambda, so each animation frame moves the
                // button without recomposition.
                transitionY
            }
            .padding(
                vertical = 12.dp
            )
            .clip(RoundedCornerShape(36.dp))
            .border(
                width = 1.dp,
                color = orange600,
                shape = RoundedCornerShape(36.dp)
            )
            .background(
                brush = diagonalShimmerBrush(
                    colors = listOf(
                        orange500,
                        Color(0xFFFFA569),
                        orange500
                    ),
                    width = shimmerWidth,
                    delayMillis = 1000,
                    durationMillis = 1300,
                    endValue = widthPixel,
                )
            )
            .onGloballyPositioned { widthPixel = it.size.width.toFloat() }
            .clickableWithoutRipple {
                // 숨겨진 상태에서는 클릭을 무시
                if (isVisible) onClickButton()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The horizontal padding of 16dp and vertical padding of 6dp set the inner spacing of the
        // pill around the text and icon.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 6.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = white,
                style = body1ExtraBold.toTextStyle(),
            )

            Spacer(Modifier.size(8.dp))
            // Placeholder and error are empty, so nothing is drawn while the icon loads or if it
            // fails. The 32dp size still reserves the icon's space in the row.
            PassorderAsyncImage(
                modifier = Modifier.size(32.dp),
                urlPath = "send-coffee-event/animations/coffee_gift_floating_animated_icon.png",
                placeholder = { },
                error = { },
                contentDescription = "쿠폰 플로팅 아이콘",
                animated = true,
            )
        }
    }
}

@Preview
@Composable
private fun CoffeeGiftEventFloatingPreview() {
    var isShow by remember { mutableStateOf(true) }

    // Keyed on Unit, this runs once: it hides the button after 1 s and shows it again 1 s later,
    // exercising both animations.
    LaunchedEffect(Unit) {
        delay(1000)
        isShow = false
        delay(1000)
        isShow = true
    }
    PassOrderTheme {
        CoffeeGiftEventFloating(title = "쿠폰 받기", isVisible = isShow, onClickButton = { })
    }
}
