/*
 * Plays a Lottie animation from a raw resource on an endless loop at 1.2x speed. The composition
 * loads asynchronously, and its animated progress drives the drawing.
 */
package com.ralrarix.togetherorder.common.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimationImage(
    modifier: Modifier = Modifier,
    lottieRes: Int
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(lottieRes)
    )

    val animationState by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        reverseOnRepeat = false,
        speed = 1.2f,
        iterations = LottieConstants.IterateForever,
    )

    // The composition stays null while the resource is still loading or if loading fails, so
    // nothing is drawn until it exists.
    if (composition != null) {
        // Progress is passed as a lambda, so the animated state is read while drawing rather than
        // during composition.
        LottieAnimation(
            composition = composition,
            progress = { animationState },
            modifier = modifier
        )
    }
}
