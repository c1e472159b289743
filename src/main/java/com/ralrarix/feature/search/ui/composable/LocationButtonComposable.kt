/*
 * Draws a tappable location label followed by a chevron icon, and calls onClick when the row is
 * tapped, with no ripple effect. The label is limited to one line and at most 72dp wide, so long
 * location text is cut off with an ellipsis. The text and the icon share one tap target, and both
 * use grey800.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.search.R

/**
 * onClick defaults to a no-op, so the button can be shown without any tap handling, as the preview
 * does.
 */
@Composable
fun LocationButton(
    locationText: String,
    onClick: () -> Unit = {},
) {
    // The padding comes before clickableWithoutRipple, so the 4dp start inset lies outside the tap
    // area, and the rest of the row, text and chevron included, responds to taps.
    Row(
        modifier = Modifier
            .padding(start = 4.dp)
            .clickableWithoutRipple { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp top and bottom padding sets the row's height and its tap area. The 72dp width
        // cap with maxLines 1 and Ellipsis shortens a long address to its start followed by an
        // ellipsis.
        Text(
            text = locationText,
            modifier = Modifier
                .padding(start = 4.dp, top = 8.dp, bottom = 8.dp)
                .widthIn(max = 72.dp),
            color = grey800,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = caption1Bold.toTextStyle(),
        )

        // The 4dp horizontal padding spaces the chevron from the text and from the row's end.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_down_outlined_small),
            contentDescription = "버튼 아이콘",
            modifier = Modifier.padding(horizontal = 4.dp),
            tint = grey800,
        )
    }
}

/**
 * The preview shows the button with sample text inside PassOrderTheme.
 */
@Preview
@Composable
private fun LocationButtonPreview() = PassOrderTheme {
    LocationButton("예시 주소")
}
