/*
 * Holds the spring's target scale, applied to both X and Y by ScaleAndFadeAnimation.
 */
package com.ralrarix.core_ui.util.anim

data class Scale(
    val endValue: Float
)
