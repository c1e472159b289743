/*
 * Draws a discount badge as a rounded Row holding an optional sale icon and a one-line title, and
 * also defines the icon composable it uses. The badge passes isEnabled as the icon's isFlipping
 * flag, so only an enabled badge spins its icon. A disabled badge turns its background, icon and
 * title grey. The modifiers are chained so that the shadow, background and click area all use one
 * shape.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.Blue50
import com.ralrarix.designsystem.compose.theme.Blue500
import com.ralrarix.designsystem.compose.theme.Grey300
import com.ralrarix.designsystem.compose.theme.Grey600
import com.ralrarix.feature.onehundredevent.R

/**
 * 첫 주문 할인 뱃지의 공통 틀: (선택) 돌아가는 할인 아이콘 + 제목.
 * cornerRadiusBottomStart is the only corner that may differ from borderRadius. A disabled badge
 * is drawn grey; onClick makes the whole badge clickable.
 */
@Composable
fun Store100PriceDiscountBadge(
    modifier: Modifier = Modifier,
    title: String,
    titleTextStyle: TextStyle,
    titleColor: Color,
    borderRadius: Dp,
    padding: PaddingValues,
    height: Dp? = null,
    cornerRadiusBottomStart: Dp = borderRadius,
    showIcon: Boolean = true,
    isEnabled: Boolean = true,
    isUnderlined: Boolean = false,
    shadowElevation: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
) {
    // borderRadius rounds three corners and bottomStart defaults to the same value, so passing
    // 0.dp there with borderRadius 8.dp leaves exactly one square corner.
    val shape = RoundedCornerShape(
        topStart = borderRadius,
        topEnd = borderRadius,
        bottomEnd = borderRadius,
        bottomStart = cornerRadiusBottomStart,
    )

    // Order matters: height sets the outer size, shadow and background come before clickable, and
    // padding comes last, so the tap area includes the padding.
    Row(
        modifier = modifier
            .then(if (height != null) Modifier.height(height) else Modifier)
            .shadow(elevation = shadowElevation, shape = shape)
            .background(color = if (isEnabled) Blue50 else Grey300, shape = shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            Store100PriceDiscountFlippingIcon(
                isEnabled,
                R.drawable.ic_sale_filled_medium,
                if (isEnabled) Blue500 else Grey600,
            )
            // The 4.dp spacer sits inside the icon branch, so a title-only badge has no leading
            // gap.
            Spacer(modifier = Modifier.width(4.dp))
        }
        // A disabled badge ignores titleColor and uses Grey600, and long titles are cut to one
        // line ending in an ellipsis.
        Text(
            text = title,
            style = titleTextStyle,
            color = if (isEnabled) titleColor else Grey600,
            textDecoration = if (isUnderlined) TextDecoration.Underline else null,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * 할인 아이콘. While isFlipping is true it turns about its vertical axis, one full turn every
 * 1.5 s; otherwise it stands still.
 */
@Composable
fun Store100PriceDiscountFlippingIcon(
    isFlipping: Boolean,
    iconRes: Int,
    iconColor: Color,
) {
    // The transition runs whatever isFlipping is, and only the applied angle is zeroed when it is
    // false.
    val transition = rememberInfiniteTransition(label = "store100PriceDiscountFlipping")
    // Linear 0 to 360 over 1500 ms gives 0.24 degrees per ms. At 375 ms the icon is edge-on at 90,
    // and at 750 ms it shows its mirrored back at 180. Restart's jump from 360 to 0 is invisible
    // because both angles face the same way.
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "rotationY",
    )

    // Reading rotation inside the graphicsLayer block defers it to the layer phase, so animation
    // frames update the layer without recomposing, and the null contentDescription marks the icon
    // as decorative.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        tint = iconColor,
        modifier = Modifier
            .size(16.dp)
            .graphicsLayer { rotationY = if (isFlipping) rotation else 0f },
    )
}
