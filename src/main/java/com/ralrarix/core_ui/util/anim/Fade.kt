/*
 * Pairs alpha endpoints per direction; animateFade reads only toAlpha, starting from the view's
 * current alpha.
 */
package com.ralrarix.core_ui.util.anim

enum class Fade(val fromAlpha: Float, val toAlpha: Float) {
    FADE_IN(0f, 1f),
    FADE_OUT(1f, 0f)
}
