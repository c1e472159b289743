package com.ralrarix.designsystem.compose.util.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import com.ralrarix.designsystem.compose.util.DpTextStyle

/**
 * dp -> sp at the current density and font scale, so the text is drawn at the given dp size.
 */
@Composable
fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

@Composable
fun DpTextStyle.toTextStyle(): TextStyle = with(LocalDensity.current) {
    TextStyle(
        color = color,
        fontSize = if (fontSize.isSpecified) fontSize.toSp() else TextUnit.Unspecified,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        lineHeight = if (lineHeight.isSpecified) lineHeight.toSp() else TextUnit.Unspecified,
    )
}
