/*
 * Wraps the Material 3 Divider so callers choose its thickness through DividerSize and get grey300
 * unless they pass another color, with one preview for each size.
 */
package com.ralrarix.designsystem.compose.views.divider

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize

@Composable
fun PassorderDivider(
    modifier: Modifier = Modifier,
    dividerSize: DividerSize,
    color: Color = grey300
) {
    // dividerSize has no default, so every caller must pick LARGE or SMALL, and its dp value goes
    // straight in as the divider thickness.
    Divider(
        modifier = modifier,
        thickness = dividerSize.thickness,
        color = color
    )
}

@Preview
@Composable
private fun PassorderLargeDividerPreview() {
    PassorderDivider(dividerSize = DividerSize.LARGE)
}

@Preview
@Composable
private fun PassorderSmallDividerPreview() {
    PassorderDivider(dividerSize = DividerSize.SMALL)
}
