/*
 * Shows an integer that counts from one value to another in a Material3 Text. A remembered int
 * state seeded with from is the target of animateIntAsState, and a LaunchedEffect then moves that
 * target to to. Each animated frame is formatted by a DecimalFormat whose pattern is picked from
 * the digit counts of both ends.
 */
package com.ralrarix.core_ui.text.compose

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.Body2Bold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import java.text.DecimalFormat
import kotlin.math.max

@Composable
fun PassorderCountAnimationText(
    modifier: Modifier = Modifier,
    from: Int,
    to: Int,
    duration: Int = 1000,
    style: TextStyle = Body2Bold.toTextStyle(),
    easing: Easing? = null,
) {
    // Holds the animation target. It is remembered without keys, so a later change of from alone
    // does not reset where the count starts.
    val listState = remember { mutableIntStateOf(from) }
    // Its first target is from, so the first frame shows from before the effect moves the target.
    // Easing falls back to FastOutSlowInEasing when null.
    val count by animateIntAsState(
        targetValue = listState.intValue,
        animationSpec = tween(
            durationMillis = duration,
            easing = easing ?: FastOutSlowInEasing,
        ),
        label = "count animation",
    )
    val decimalFormat = remember(from, to) {
        // Zero-padded pattern keeps the text width fixed while counting
        val pattern = if (from >= 100 || to >= 100) {
            // For example, from 5 and to 12345 give five digits and the pattern 00,000, so 42
            // shows as 00,042. When both ends are below 100, ###,### is used and leading zeros are
            // dropped.
            val digitOfMax = max(
                from.toString().length,
                to.toString().length,
            )
            "${"0".repeat(max(0, digitOfMax - 3))},000"
        } else {
            "###,###"
        }
        DecimalFormat(pattern)
    }

    // Runs on first composition and whenever to changes; moving the target to to is what starts the
    // animation.
    LaunchedEffect(to) {
        listState.intValue = to
    }

    // Reading count here recomposes the Text on every animated frame.
    Text(
        text = decimalFormat.format(count),
        modifier = modifier,
        style = style,
    )
}

@Preview(
    showBackground = true,
)
@Composable
private fun PassorderCountAnimationTextPreview() {
    PassOrderTheme {
    }
}
