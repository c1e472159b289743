package com.ralrarix.designsystem.compose.util

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * A text style whose size and line height are given in dp, so text keeps its size whatever the
 * system font scale; [com.ralrarix.designsystem.compose.util.ext.toTextStyle] turns it into a
 * Compose TextStyle.
 */
@Immutable
data class DpTextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: Dp = Dp.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val lineHeight: Dp = Dp.Unspecified,
)
