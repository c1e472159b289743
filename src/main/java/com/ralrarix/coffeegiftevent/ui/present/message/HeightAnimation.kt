/*
 * Drives a float Animatable to 1f over 600 ms, slowing as it nears the end.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateHeightToOne(heightAnimation: Animatable<Float, AnimationVector1D>) {
    // Starts from the Animatable's current value and suspends the caller until the animation ends
    // or is cancelled.
    heightAnimation.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 600,
            easing = LinearOutSlowInEasing
        )
    )
}
