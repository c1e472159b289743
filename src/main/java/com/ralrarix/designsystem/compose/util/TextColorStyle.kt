package com.ralrarix.designsystem.compose.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Sealed, so the implementations are the ones in this module: brush, color and Unspecified.
 */
sealed interface TextColorStyle {
    val color: Color
    val brush: Brush?
    val alpha: Float
}

/**
 * Applies [alpha] to this [Color] by multiplying the input [alpha] by the
 * alpha channel of this [Color]. If used for animations, consider creating an
 * extension function that animates from 0-1 on the Color instead.
 *
 * If [alpha] is 1.0f or NaN, then this color is returned without any
 * transformations.
 *
 * @param alpha Alpha value from 0-1 that is used to pick an intermediate alpha
 * color between this color and transparent.
 *
 * @return A new [Color] object with the supplied [alpha], unless [alpha] is 1.0
 * or NaN, in which case the same [Color] as the source [Color] object, without
 * any changes, will be returned
 */
fun Color.modulate(alpha: Float): Color {
    // NaN, as Unspecified carries, and anything at or above 1 return the color unchanged. Color
    // alpha 0.8 with alpha 0.5 gives 0.4.
    if (alpha.isNaN() || alpha >= 1f) {
        return this
    } else {
        return copy(alpha = this.alpha * alpha)
    }
}
