/*
 * Fades the given value to 1 over 600 ms after a 500 ms delay. That matches the rise in
 * animateBackgroundFade, and the call suspends until the fade ends.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateContentsFade(contentsFadeAnimation: Animatable<Float, AnimationVector1D>) {
    contentsFadeAnimation.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 600, delayMillis = 500),
    )
}
