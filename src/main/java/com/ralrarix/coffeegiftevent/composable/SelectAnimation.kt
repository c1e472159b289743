/*
 * Plays a short coffee bean animation each time a new non-blank trigger text arrives.
 * FriendSelectAnimation keeps every trigger it has received in a list and draws one CoffeeBean per
 * entry over the screen centre, so beans pile up and are never removed. Each CoffeeBean runs its
 * own one-shot timeline: it fades and grows in, then shrinks while flying up and to the right
 * toward a point that moves further as the collapse progress rises.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun FriendSelectAnimation(
    triggerText: String,
    collapsingProgress: () -> Float,
    showAnimation: Boolean = true
){
    var coffeeBeanList by remember { mutableStateOf(listOf<String>()) }

    // The effect restarts only when the key changes, so the same text sent twice in a row adds one
    // bean, while a repeat after a different text adds another.
    LaunchedEffect(triggerText) {
        if (triggerText.isNotBlank()) {
            coffeeBeanList = coffeeBeanList + triggerText
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The progress lambda is read here during composition and passed to every bean as a plain
        // number.
        coffeeBeanList.forEach { item ->
            CoffeeBean(modifier = Modifier.align(Alignment.Center), collapsingProgress(), showAnimation)
        }
    }
}

@Composable
private fun CoffeeBean(
    modifier: Modifier = Modifier,
    collapsingProgress: Float,
    showAnimation: Boolean = true
) {
    val density = LocalDensity.current

    val alphaAnimation = remember { Animatable(0f)}
    val scaleAnimation = remember {  Animatable(80f) }
    val xAnimation = remember { Animatable(0f) }
    val yAnimation = remember { Animatable(0f) }

    // With showAnimation false the progress is forced to 0, so the bean heads for the uncollapsed
    // target.
    val progress by remember { derivedStateOf { if(!showAnimation) 0f else collapsingProgress } }

    val config = LocalConfiguration.current
    val dimensionWidth = with(density){ config.screenWidthDp.dp.toPx() }
    val dimensionHeight = with(density){ config.screenHeightDp.dp.toPx() }

    val statusPadding = WindowInsets.statusBars.getTop(density)

    // Target offset from the screen centre, shifted by the collapse progress
    val xValue = with(density){ (dimensionWidth / 2f) - 94.dp.toPx() - 19.dp.toPx() * progress }
    // Example: on a 360dp wide screen at progress 0, x is 180 - 94 = 86dp right of centre, and at
    // progress 1 it is 67dp; y is negated below so the bean rises.
    val yValue = with(density){ (dimensionHeight / 2f) - statusPadding - 55.dp.toPx() - 67.dp.toPx() * progress }

    // Keyed on Unit, so each bean animates once, using targets from its first composition; the
    // four launches run in parallel and all end at 1000ms.
    LaunchedEffect(Unit) {
        launch {
            alphaAnimation.animateTo(1f, tween(400, 0))
            // Fades in over 400ms, then waits 500ms and fades out over 100ms.
            alphaAnimation.animateTo(0f, tween(100, 500))
        }

        launch {
            scaleAnimation.animateTo(90f, tween(400, 0))
            scaleAnimation.animateTo(24f, tween(600, 0))
        }

        launch {
            // Movement waits 400ms, until the grow-in has finished.
            xAnimation.animateTo(xValue, tween(600, 400))
        }

        launch {
            yAnimation.animateTo(-yValue, tween(600, 400))
        }
    }

    val coffeeBeanPainter = painterResource(R.drawable.img_coffee_bean)

    Image(
        painter = coffeeBeanPainter,
        contentDescription = "커피 콩",
        modifier = modifier
            .size(scaleAnimation.value.dp)
            .offset {
                // Read inside the offset lambda, so position changes apply at layout without
                // recomposing.
                IntOffset(xAnimation.value.roundToInt(),yAnimation.value.roundToInt())
            }
            .graphicsLayer {
                transformOrigin = TransformOrigin.Center
                alpha = alphaAnimation.value
            }
    )
}

@Preview("커피 콩 애니메이션")
@Composable
private fun CoffeeBeanAnimationPreview(){
    // A blank trigger adds no bean, so this preview shows an empty box.
    FriendSelectAnimation("", { 1f })
}

@Preview("커피 콩 애니메이션")
@Composable
private fun CoffeeBeanPreview(){
    CoffeeBean(collapsingProgress = 1f)
}
