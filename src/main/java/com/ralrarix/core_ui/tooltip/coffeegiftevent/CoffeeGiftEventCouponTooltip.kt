/*
 * Draws a promotional tooltip card (a 40dp image, two lines of text and a "coupon" button) over a
 * background drawable, and animates it in and out from the `isVisible` flag. Visibility only
 * changes the alpha and scale of a graphics layer, so the tooltip keeps its layout space and stays
 * composed while hidden. Because a hidden tooltip still sits in the layout, the button callback is
 * gated on `isVisible`. The private button handles its pressed colours through its own interaction
 * source, and the preview toggles visibility on a timer to show both animation directions.
 */
package com.ralrarix.core_ui.tooltip.coffeegiftevent

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.ralrarix.core_ui.R
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.NoRippleTheme
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.tooltip.model.BoxTooltipStyleAndDirection
import kotlinx.coroutines.delay

/**
 * CoffeeGiftCouponTooltip 을 노출합니다.
 * @param modifier
 * @param isVisible 해당 툴팁의 노출 상태 입니다.
 * @param onClickButton 쿠폰 받기 버튼 콜백입니다. 툴팁이 노출 중일 때만 호출됩니다.
 */
@Composable
fun CoffeeGiftEventCouponTooltip(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    onClickButton: () -> Unit,
) {

    // Fades between fully opaque and fully transparent over 400ms; reaching 0 does not remove the
    // node, so the area can still receive touches.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "alphaAnimation"
    )
    // Shrinks to 0.8 while hiding; together with the alpha fade this gives a shrink-and-fade
    // instead of a plain fade.
    val scale by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0.8f,
        animationSpec = tween(durationMillis = 400),
        label = "scaleAnimation"
    )
    // The style is fixed and provides the background drawable resource id and the four inner
    // paddings used below.
    val style = BoxTooltipStyleAndDirection.Primary.RightTop

    Box(
        modifier = modifier.graphicsLayer {
            // Scaling around the centre pulls each edge inward evenly: a 200dp-wide tooltip at 0.8
            // becomes 160dp, losing 20dp on each side.
            transformOrigin = TransformOrigin.Center
            this.alpha = alpha
            scaleX = scale
            scaleY = scale
        }
    ) {
        val context = LocalContext.current
        // Looked up again on every recomposition; if it comes back null, the `?.` calls below skip
        // drawing and only the content shows.
        val drawable = ContextCompat.getDrawable(context, style.background)

        Box(
            modifier = Modifier
                .drawBehind {
                    // Bounds are reset on every draw pass to the full measured size, padding
                    // included. This lets the background follow any size change, while the padding
                    // keeps the content inside it.
                    drawable?.updateBounds(
                        left = 0,
                        top = 0,
                        right = size.width.toInt(),
                        bottom = size.height.toInt()
                    )
                    // An Android `Drawable` draws only onto an `android.graphics.Canvas`, so the
                    // Compose canvas is unwrapped to its native one.
                    drawable?.draw(drawContext.canvas.nativeCanvas)
                }
                .absolutePadding(
                    left = style.paddingLeft,
                    top = style.paddingTop,
                    right = style.paddingRight,
                    bottom = style.paddingBottom
                )
        ) {
            ConstraintLayout {
                // The text row is anchored to the top; the button is laid out relative to the row,
                // so the row sets the width of the whole block.
                val (contentsLayout, button) = createRefs()
                
                /* Contents Layout */
                Row(
                    modifier = Modifier
                        .constrainAs(contentsLayout) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.coffee_gift_event_tooltip_img),
                        contentDescription = "이미지",
                        modifier = Modifier.size(40.dp),
                    )

                    // Puts a fixed 10dp gap between the 40dp image and the text.
                    Spacer(modifier = Modifier.size(10.dp))

                    Text(
                        text = "무료로 친구에게 커피쏘고\n전매장 쿠폰 받아가세요!",
                        color = white,
                        style = caption1ExtraBold.toTextStyle(),
                    )
                }
                
                /* Coupon Receive Button Layout */
                CouponReceiveButton(
                    modifier = Modifier.constrainAs(button) {
                        // Placing the button 10dp below the row and centring it on the row links
                        // its start and end to the row's edges. With `fillToConstraints`, the
                        // button then takes exactly the row's width.
                        top.linkTo(contentsLayout.bottom, margin = 10.dp)
                        centerHorizontallyTo(contentsLayout)
                        width = Dimension.fillToConstraints
                    },
                    onClick = { if (isVisible) onClickButton() }
                )
            }
        }
    }
}

@Composable
private fun CouponReceiveButton(modifier: Modifier = Modifier, onClick: () -> Unit) {

    val color = FillBtnColorStyle.Secondary
    val size = FillTextBtnSize.XX_SMALL

    // Remembered so the pressed state survives recomposition; it is passed to the Button so that
    // presses are reported here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    // Only horizontal padding is set; vertical padding is 0, so the label's vertical room comes
    // from `size.buttonHeight`.
    val padding = 14.dp
    
    // While pressed, the style's pressed colours are used; otherwise the button is white with
    // grey800 text. Both values are read from the same `isPressed` state, so background and label
    // switch together.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed.value) color.pressedBgColor else white
    )
    val contentColor = if (isPressed.value) color.pressedContentColor else grey800

    NoRippleTheme {
        Button(
            onClick = onClick,
            modifier = modifier.height(size.buttonHeight),
            shape = RoundedCornerShape(size.buttonRadius),
            colors = buttonColors,
            contentPadding = PaddingValues(horizontal = padding, vertical = 0.dp),
            interactionSource = interactionSource
        ) {
            Text(
                text = "쿠폰 받기",
                color = contentColor,
                style = size.dpTextStyle.toTextStyle()
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun CoffeeGiftEventCouponTooltipPreview() {
    var isVisible by remember { mutableStateOf(true) }

    // The `Unit` key runs this effect once: the tooltip stays visible for 1s, is hidden for 1s,
    // then becomes visible again. This plays the hide animation and then the show animation a
    // single time.
    LaunchedEffect(Unit) {
        delay(1000L)
        isVisible = false
        delay(1000L)
        isVisible = true
    }

    PassOrderTheme {
        CoffeeGiftEventCouponTooltip(
            isVisible = isVisible,
            onClickButton = { },
        )
    }
}
