/*
 * Renders a text tooltip drawn over a background drawable and highlights the given substrings.
 * DescriptionTooltip loads the drawable named by the style's background resource and wraps it in a
 * remembered draw lambda that stretches it to the Text's measured size on each draw. It then
 * builds an annotated string from the text and highlight arguments. Padding, text color and text
 * style all come from the same DescriptionTooltipStyleAndSize value.
 */
package com.ralrarix.designsystem.compose.views.tooltip

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds

import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.tooltip.model.DescriptionTooltipStyleAndSize

@Composable
fun DescriptionTooltip(
    modifier: Modifier = Modifier,
    descriptionTooltipStyleAndSize: DescriptionTooltipStyleAndSize,
    text: String,
    list: List<String> = listOf(),
    color: Color = Color.Unspecified,
    weight: FontWeight? = null,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The drawable is looked up again on every recomposition through the current context.
        val context = LocalContext.current
        val drawable: Drawable? =
            ContextCompat.getDrawable(context, descriptionTooltipStyleAndSize.background)
        // Keyed on the drawable so the lambda is rebuilt only when that value changes. Size is
        // read inside the lambda at draw time, so a size change needs no new key.
        val drawScope: DrawScope.() -> Unit = remember(drawable) {
            {
                // A null drawable draws nothing. The bounds are truncated to whole pixels, so a
                // 120.7 px wide area gives a drawable 120 px wide.
                drawable?.apply {
                    updateBounds(
                        0,
                        0,
                        size.width.toInt(),
                        size.height.toInt(),
                    )
                }?.draw(drawContext.canvas.nativeCanvas)
            }
        }
        // drawBehind comes before padding, so the background covers the padded area as well as the
        // text.
        Text(
            text = makeMultipleStyledAnnotatedStr(
                fullText = text,
                textsToHighlight = list,
                highlightColor = color,
                highlightFontWeight = weight,
            ),
            modifier = Modifier
                .drawBehind(drawScope)
                .padding(descriptionTooltipStyleAndSize.padding),
            color = descriptionTooltipStyleAndSize.textColor,
            style = descriptionTooltipStyleAndSize.dpTextStyle.toTextStyle(),
        )
    }
}

/**
 * Shows the Medium and Small styles stacked from the top-start corner, each with a two-line text
 * and no highlights.
 */
@Composable
private fun DescriptionTooltipPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DescriptionTooltip(
            descriptionTooltipStyleAndSize = DescriptionTooltipStyleAndSize.Medium,
            text = """테스트
테스트
        """.trimIndent(),
        )
        DescriptionTooltip(
            descriptionTooltipStyleAndSize = DescriptionTooltipStyleAndSize.Small,
            text = """테스트
테스트
        """.trimIndent(),
        )
    }
}
