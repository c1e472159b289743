/*
 * Text style with no color and no brush; its NaN alpha makes modulate return a color unchanged.
 */
package com.ralrarix.designsystem.compose.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Unspecified : TextColorStyle {
    override val color: Color = Color.Unspecified
    override val brush: Brush? = null
    override val alpha: Float = Float.NaN
}
