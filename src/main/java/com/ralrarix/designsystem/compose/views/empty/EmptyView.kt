/*
 * Builds a centered placeholder column with an image, an optional title, a description and an
 * optional button. fillMaxSize picks the size modifier and also decides whether weighted spacers
 * place the block above center. Whether a title is present changes how the description is styled,
 * and a button appears only when buttonText is non-null.
 */
package com.ralrarix.designsystem.compose.views.empty

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.caption2Bold
import com.ralrarix.designsystem.compose.theme.caption2Regular
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton

/**
 * fillBtnColorStyle has no default, so callers must pass it even when buttonText is null and no
 * button is drawn.
 */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier,
    fillMaxSize: Boolean = true,
    @DrawableRes imageRes: Int,
    title: String? = null,
    description: String,
    buttonText: String? = null,
    fillBtnColorStyle: FillBtnColorStyle,
    horizontalPadding: Dp = 0.dp,
    buttonEnabled: Boolean = true,
    buttonFillWidth: Boolean = true,
    onButtonClick: (() -> Unit)? = null
) {
    // Full size gives the column a bounded height for the weighted spacers below, while wrap
    // content shrinks it to its children.
    val composeModifier = if (fillMaxSize) modifier.fillMaxSize() else modifier.wrapContentSize()

    Column(
        modifier = composeModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (fillMaxSize) {
            // Weights 4 above and 6 below split the leftover height 40/60, which puts the content
            // above center; for example, 500dp of spare height gives 200dp on top and 300dp
            // underneath.
            Spacer(modifier = Modifier.weight(4f))
        }

        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "placeholder Image"
        )

        if (title != null) {
            // This gap is drawn only with a title, and the gap before the description is always
            // added.
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = title,
                modifier = Modifier.padding(horizontal = horizontalPadding),
                color = grey800,
                style = body2Bold.toTextStyle(),
                textAlign = TextAlign.Center,
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = description,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            color = if (title == null) grey800 else grey700,
            style = if (title == null) caption2Bold.toTextStyle() else caption2Regular.toTextStyle(),
            textAlign = TextAlign.Center,
        )

        if (buttonText != null) {
            Spacer(modifier = Modifier.height(16.dp))

            // The button size is always X_SMALL, and when buttonFillWidth is false it gets a plain
            // Modifier instead of stretching to the column width.
            FillTextButton(
                fillBtnColorStyle = fillBtnColorStyle,
                fillTextBtnSize = FillTextBtnSize.X_SMALL,
                text = buttonText,
                buttonModifier = if (buttonFillWidth) Modifier.fillMaxWidth() else Modifier,
                isEnabled = buttonEnabled,
                onClick = { onButtonClick?.invoke() }
            )
        }

        if (fillMaxSize) {
            // This spacer is added only together with the top one; without it, the weight-4 spacer
            // above would push the content to the bottom edge.
            Spacer(modifier = Modifier.weight(6f))
        }
    }
}

@Preview(
    "MaxSize 미리보기",
    showBackground = true,
)
@Composable
fun EmptyViewMaxSizePreview() {
    // With no title, this preview renders the description bold, with 16dp side padding.
    EmptyView(
        fillMaxSize = true,
        imageRes = R.drawable.img_placeholder_document,
        description = "Description...",
        buttonText = "Button",
        fillBtnColorStyle = FillBtnColorStyle.Primary,
        horizontalPadding = 16.dp
    )
}

@Preview(
    "WrapContent 미리보기",
    showBackground = true,
)
@Composable
fun EmptyViewWrapContentPreview() {
    // Same inputs with wrap content, so no weighted spacers are drawn.
    EmptyView(
        fillMaxSize = false,
        imageRes = R.drawable.img_placeholder_document,
        description = "Description...",
        buttonText = "Button",
        fillBtnColorStyle = FillBtnColorStyle.Primary,
        horizontalPadding = 16.dp
    )
}
