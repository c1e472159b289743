/*
 * Moves the given offset to 0 over 600 ms after a 500 ms delay. That is the same timing as the
 * fades, so they finish together when launched at once.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateYOffset(yAnimation: Animatable<Float, AnimationVector1D>) {
    yAnimation.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 600, delayMillis = 500),
    )
}
