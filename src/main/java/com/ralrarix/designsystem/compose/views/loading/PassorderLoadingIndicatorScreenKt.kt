/*
 * Covers the screen with a translucent overlay and a looping Lottie animation centred in it while
 * isLoading is true, and emits nothing otherwise. Taps on the overlay and the system back button
 * both call onBackPressed, so the caller decides whether either one ends loading by clearing
 * isLoading. The preview wires that callback to its own state.
 */
package com.ralrarix.designsystem.compose.views.loading

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.designsystem.R

@Composable
fun PassorderLoadingIndicatorScreen(
    modifier: Modifier = Modifier,
    animationRes: Int = R.raw.lottie_loading,
    isLoading: Boolean,
    backgroundColor: Color = Color.White.copy(alpha = 0.7f),
    onBackPressed: () -> Unit = {}
) {
    // Everything below, including the back handler, exists only in this branch, so setting
    // isLoading to false removes all of it from composition.
    if (isLoading) {
        // The composition stays null until the raw resource has loaded, and the animation draws
        // nothing until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
            speed = 1.2f
        )

        // A clickable with no indication consumes taps without showing a ripple, so content
        // underneath cannot be touched while loading.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor)
                .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    Dlog.d("클릭됨")
                    onBackPressed()
                }
            )) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .size(72.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Inside
            )
        }
        // While this is composed, it intercepts the system back press instead of letting it reach
        // handlers registered earlier.
        BackHandler(onBack = onBackPressed)
    }
}


@Preview
@Composable
private fun PassorderLoadingIndicatorScreenPreview() {
    val isLoading = remember { mutableStateOf(true) }

    PassorderLoadingIndicatorScreen(
        isLoading = isLoading.value,
        onBackPressed = { isLoading.value = false })
}
