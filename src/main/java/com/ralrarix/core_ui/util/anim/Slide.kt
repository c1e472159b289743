/*
 * Vertical translation endpoints: the spring starts at startValue and settles at endValue.
 */
package com.ralrarix.core_ui.util.anim

data class Slide(
    val startValue: Float,
    val endValue: Float
)
