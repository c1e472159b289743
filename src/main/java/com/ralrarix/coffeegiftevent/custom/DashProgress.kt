/*
 * Draws a row of equal segments, fills the first `progress` of them in orange over a grey track,
 * and animates each change so that segments fill or empty one at a time. DashProgress keeps the
 * current and the previous progress in state and updates both in an effect keyed on progress. From
 * these two values it gives each PassOrderDashItem a staggered start delay. Each item then
 * animates its own horizontal scale toward full or empty, using that delay and using segmentWidth
 * as its duration in milliseconds.
 */
package com.ralrarix.coffeegiftevent.custom

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.orange500

@Composable
fun DashProgress(
    progress: Int,
    count: Int = 10,
    segmentWidth: Int = 200,
    height: Dp = 6.dp,
    modifier: Modifier = Modifier,
) {
    // Fill targets follow nowProgress rather than progress, so a segment's target changes only
    // after the effect below has also moved previousProgress, and the delays come from the updated
    // pair.
    var nowProgress by remember { mutableIntStateOf(progress) }
    var previousProgress by remember { mutableIntStateOf(0) }

    // On first composition this sets both values to the initial progress. After that,
    // previousProgress holds the value from before the latest change.
    LaunchedEffect(progress) {
        previousProgress = nowProgress
        nowProgress = progress
    }

    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Index is one-based, so progress 3 fills indices 1 to 3. Values above count fill
            // every segment, and zero or less fills none.
            for (index in 1..count) {
                PassOrderDashItem(
                    modifier = Modifier.weight(1f),
                    filled = index <= nowProgress,
                    duration = segmentWidth,
                    // Segments fill one after another when growing and empty in reverse when shrinking
                    delay = if (nowProgress > previousProgress) {
                        // Growing from 2 to 5 with segmentWidth 100: index 3 starts at 0 ms, index
                        // 4 at 100 and index 5 at 200, so each segment starts as the previous one
                        // finishes.
                        if (previousProgress + 2 <= index && index <= progress)
                            (index - previousProgress - 1) * segmentWidth
                        else
                            0
                    } else {
                        // Shrinking from 5 to 2: index 5 starts at 0 ms, index 4 at 100 and index
                        // 3 at 200. When both values are equal no index matches, so every delay is
                        // 0.
                        if (previousProgress >= index && index >= progress + 1)
                            (previousProgress - index) * segmentWidth
                        else
                            0
                    },
                )
            }
        }
    }
}

@Composable
private fun PassOrderDashItem(
    modifier: Modifier = Modifier,
    filled: Boolean,
    duration: Int = 0,
    delay: Int = 0,
) {
    // The animation starts at its first target without animating, so segments already filled on
    // first display appear full at once.
    val scaleAnimation by animateFloatAsState(
        targetValue = if (filled) 1f else 0f,
        label = "",
        animationSpec = tween(
            durationMillis = duration,
            easing = LinearEasing,
            delayMillis = delay,
        ),
    )
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = grey400,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // With the pivot at the left edge, the orange bar grows and shrinks from the
                    // left instead of from the centre.
                    transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0.5f)
                    scaleX = scaleAnimation
                }
                .background(orange500),
        )
    }
}

@Preview
@Composable
private fun DashProgressPreview() {
    PassOrderTheme {
    }
}

@Preview
@Composable
fun DashProgressBarPreview() {
    var progress by remember { mutableIntStateOf(0) }
    PassOrderTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            DashProgress(
                progress = progress,
                count = 10,
                segmentWidth = 100,
            )
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = {
                    progress = (0..10).filter { it != progress }.random()
                },
            ) {
                Text(text = "다음")
            }
        }
    }
}
