/*
 * Draws a selectable option as a 50dp-high row with a bold label and an optional tinted 20dp icon.
 * When the option is selected, an orange check mark is laid over the row's right end. The Box
 * stacks the check on top of the Row, so the label and icon keep their left-aligned layout whether
 * or not the check shows.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.search.R

/**
 * onClick is attached only to the icon. If iconRes is null, nothing in this composable can be
 * tapped and onClick is never called.
 */
@Composable
internal fun FilterAndSortOption(
    modifier: Modifier = Modifier,
    shownName: String,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color? = null,
    onClick: () -> Unit = {},
    selected: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = shownName,
                color = grey800,
                style = body1Bold.toTextStyle(),
            )

            // When iconRes is null, both the 4dp gap and the icon are left out, so the label is
            // not followed by an empty gap.
            if (iconRes != null) {
                Spacer(Modifier.width(4.dp))
                // If iconTint is null, the icon is tinted grey500.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "아이콘",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            onClick()
                        },
                    colorFilter = ColorFilter.tint(iconTint ?: grey500),
                )
            }
        }

        // The Box gets its height from the 50dp Row, so CenterEnd places the check at the right
        // edge, centered within those 50dp, drawn over the row.
        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_check_filled_large),
                contentDescription = "선택됨",
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(orange500),
            )
        }
    }
}

@Preview
@Composable
private fun FilterAndSortOptionPreview() {
    // Shows the selected state with an icon. onClick keeps its no-op default and iconTint is null,
    // so the icon is tinted grey500.
    FilterAndSortOption(
        shownName = "인기도 순",
        iconRes = R.drawable.ic_info_filled_small,
        selected = true,
    )
}
