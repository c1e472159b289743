/*
 * Draws a tooltip: a text whose background is an Android drawable chosen by an
 * OutlineTooltipStyleAndDirection value, which also supplies the padding, text color and text
 * style. The text and the optional bold list, bold color and font weight go through
 * makeMultipleStyledAnnotatedStr before display. The drawable is painted behind the Text at the
 * Text's measured size, so the background grows with the content. The preview places every
 * direction of the Primary and Secondary styles in two side-by-side columns.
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
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.tooltip.model.OutlineTooltipStyleAndDirection
import com.ralrarix.designsystem.compose.views.tooltip.model.OutlineTooltipStyleAndDirection.Primary
import com.ralrarix.designsystem.compose.views.tooltip.model.OutlineTooltipStyleAndDirection.Secondary

@Composable
fun OutlineTooltip(
    modifier: Modifier = Modifier,
    outlineTooltipStyleAndDirection: OutlineTooltipStyleAndDirection,
    text: String,
    boldTextList: List<String> = listOf(),
    boldTextColor: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
) {
    // The Android context is needed to turn the style's background resource id into a Drawable.
    val context = LocalContext.current
    // getDrawable can return null, in which case both draw calls below are skipped through the
    // safe calls and only the text appears. The lookup runs again on each recomposition.
    val backgroundDrawable = ContextCompat.getDrawable(context,outlineTooltipStyleAndDirection.background)

    // The caller's modifier goes on this outer Box, so sizing or placement from outside does not
    // change the drawBehind and padding chain on the Text.
    Box(modifier = modifier){
        Text(
            modifier = Modifier
                .drawBehind {
                    // drawBehind comes before absolutePadding in the chain, so size includes the
                    // padding. For example, a 100x40 text with 10 px on each side gives bounds
                    // 0,0,120,60. toInt drops any fractional pixel.
                    backgroundDrawable?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
                    // A framework Drawable can only draw onto an android.graphics.Canvas, so the
                    // Compose canvas is unwrapped to its native canvas.
                    backgroundDrawable?.draw(drawContext.canvas.nativeCanvas)
                }
                .absolutePadding(
                    outlineTooltipStyleAndDirection.paddingLeft,
                    outlineTooltipStyleAndDirection.paddingTop,
                    outlineTooltipStyleAndDirection.paddingRight,
                    outlineTooltipStyleAndDirection.paddingBottom
                ),
            text = makeMultipleStyledAnnotatedStr(
                fullText = text,
                textsToHighlight = boldTextList,
                highlightColor = boldTextColor,
                highlightFontWeight = fontWeight
            ),
            color = outlineTooltipStyleAndDirection.textColor,
            style = outlineTooltipStyleAndDirection.dpTextStyle.toTextStyle()
        )
    }
}

/**
 * Renders every direction of both styles, each with the same two-line sample, so their backgrounds
 * and padding can be compared.
 */
@Composable
private fun OutlineTooltipPreview() {
    // The Primary column is placed to the left of the Secondary column, and both are aligned to
    // the top.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
   ){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // No bold list is passed, so the default empty list reaches
            // makeMultipleStyledAnnotatedStr along with an unspecified color and a null weight.
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.None,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.Right,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.Left,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.CenterTop,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.CenterBottom,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.LeftTop,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.LeftBottom,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.RightTop,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Primary.RightBottom,
                text = "테스트\n테스트",
            )
        }

        // Lists the same directions in the same order as the Primary column, so each row pairs one
        // direction across both styles.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.None,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.Right,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.Left,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.CenterTop,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.CenterBottom,
                text = "테스트\n테스트",
            )

            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.LeftTop,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.LeftBottom,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.RightTop,
                text = "테스트\n테스트",
            )
            OutlineTooltip(
                outlineTooltipStyleAndDirection = Secondary.RightBottom,
                text = "테스트\n테스트",
            )
        }
    }

}
