/*
 * Draws a filled circle of a given color and diameter as a Compose element, with a preview that
 * centers a black 16dp dot on a white full-screen background.
 */
package com.ralrarix.core_ui.dot.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.white

@Composable
fun Dot(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp
) {
    // Clipping comes before background, so the color is painted only inside the circle. The size
    // is applied after the caller's modifier, so a size already set in that modifier takes
    // precedence over the size parameter.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color)
            .size(size),
    )
}

@Preview
@Composable
fun DotPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        // Alignment works here because the parent Box provides the BoxScope that align needs.
        Dot(
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            size = 16.dp,
        )
    }
}
