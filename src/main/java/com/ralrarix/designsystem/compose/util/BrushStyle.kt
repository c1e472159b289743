/*
 * Brush-based text style: it paints with the given brush and alpha and leaves the solid color
 * unspecified.
 */
package com.ralrarix.designsystem.compose.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class BrushStyle(override val brush: Brush, override val alpha: Float) : TextColorStyle {
    override val color: Color = Color.Unspecified
}
