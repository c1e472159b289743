/*
 * Solid-color text style with no brush; its alpha is taken from the color itself.
 */
package com.ralrarix.designsystem.compose.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class ColorStyle(override val color: Color) : TextColorStyle {
    override val alpha: Float = color.alpha
    override val brush: Brush? = null
}
