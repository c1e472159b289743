/*
 * Renders a tooltip bubble: a Text whose background is an Android drawable stretched behind it.
 * BoxTooltipStyleAndDirection supplies the drawable resource, the padding, the text colour and the
 * text style. The caller supplies the text, the list of substrings and an optional colour and
 * weight, which go to makeMultipleStyledAnnotatedStr. A private preview shows the Primary and
 * Secondary style families in nine directions each.
 */
package com.ralrarix.designsystem.compose.views.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds

import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.tooltip.model.BoxTooltipStyleAndDirection

/**
 * The color and weight parameters go only to makeMultipleStyledAnnotatedStr, together with the
 * list. The Text's own colour always comes from boxTooltipStyleAndDirection.textColor.
 */
@Composable
fun BoxTooltip(
    modifier: Modifier = Modifier,
    boxTooltipStyleAndDirection: BoxTooltipStyleAndDirection,
    text: String,
    list: List<String?> = emptyList(),
    color: Color = Color.Unspecified,
    weight: FontWeight? = null,
) {
    // The Box wraps the Text so the caller's modifier sizes and places the whole tooltip.
    Box(
        modifier = modifier.then(
            other = Modifier
        )
    ) {
        val context = LocalContext.current
        // ContextCompat.getDrawable may return null. Every later use goes through ?., so a missing
        // drawable gives plain padded text with no background.
        val drawable = ContextCompat.getDrawable(context, boxTooltipStyleAndDirection.background)

        // The list is passed through filterNotNull, so the helper receives only non-null strings.
        // An empty list or an all-null list reaches it as an empty list.
        Text(
            text = makeMultipleStyledAnnotatedStr(text, list.filterNotNull(), color, weight),

            modifier = Modifier.then(
                // Draws the tooltip background drawable stretched to the text bounds
                other = Modifier.drawBehind {
                    // Bounds must be set on each draw pass, before draw, because a Drawable paints
                    // only inside its bounds. Because drawBehind comes before absolutePadding, the
                    // drawn size includes the padding. For example, text measuring 100×40 with
                    // padding of 12 left, 8 top, 12 right and 8 bottom gives bounds of (0, 0, 124,
                    // 56). toInt truncates, so a width of 123.7 becomes 123.
                    drawable?.updateBounds(
                        left = 0,
                        top = 0,
                        right = this.size.width.toInt(),
                        bottom = this.size.height.toInt()
                    )
                    // Drawable.draw takes an android.graphics.Canvas, so the Compose canvas is
                    // unwrapped to its native canvas.
                    drawable?.draw(this.drawContext.canvas.nativeCanvas)
                }.absolutePadding(
                    left = boxTooltipStyleAndDirection.paddingLeft,
                    top = boxTooltipStyleAndDirection.paddingTop,
                    right = boxTooltipStyleAndDirection.paddingRight,
                    bottom = boxTooltipStyleAndDirection.paddingBottom
                )
            ),

            color = boxTooltipStyleAndDirection.textColor,
            style = boxTooltipStyleAndDirection.dpTextStyle.toTextStyle()
        )
    }
}

/**
 * The preview is private and used only for design-time rendering.
 */
@Preview
@Composable
private fun BoxTooltipPreview() {
    // Top and Start alignment keep both columns anchored at the top-left, which leaves the bubbles
    // of different sizes easy to compare.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Lists the Primary family in the same nine-direction order as the Secondary column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each preview uses a two-line string, so the bubble's height and vertical padding are
            // visible.
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.None,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.Right,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.Left,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.CenterTop,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.CenterBottom,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.LeftTop,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.LeftBottom,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.RightTop,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.RightBottom,
                text = "테스트\n테스트"
            )
        }

        // Lists the Secondary family in the same direction order as the Primary column, so each
        // row pairs one direction across the two families.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.None,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.Right,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.Left,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.CenterTop,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.CenterBottom,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.LeftTop,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.LeftBottom,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.RightTop,
                text = "테스트\n테스트"
            )
            BoxTooltip(
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.RightBottom,
                text = "테스트\n테스트"
            )
        }
    }
}
