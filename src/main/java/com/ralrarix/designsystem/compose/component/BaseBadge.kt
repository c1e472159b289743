package com.ralrarix.designsystem.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A text badge; its shape, background and padding come with the modifier.
 */
@Composable
fun BaseBadge(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    textColor: Color,
) {
    Text(
        text = text,
        modifier = modifier,
        style = textStyle,
        color = textColor,
    )
}
