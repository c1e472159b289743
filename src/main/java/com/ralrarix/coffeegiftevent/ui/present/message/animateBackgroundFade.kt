/*
 * Pulses the given value up to 1 and back to 0. After a 500 ms delay it rises over 600 ms, then
 * falls over 600 ms with no delay, so the call suspends for about 1.7 s.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateBackgroundFade(backgroundFadeAnimation: Animatable<Float, AnimationVector1D>) {
    backgroundFadeAnimation.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 600, delayMillis = 500),
    )

    backgroundFadeAnimation.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 600, delayMillis = 0),
    )
}
