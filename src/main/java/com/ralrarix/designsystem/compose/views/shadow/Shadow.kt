package com.ralrarix.designsystem.compose.views.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Second shadow level of the design system: a 4dp elevation shadow that follows [shape].
 */
fun Modifier.shadow2(shape: Shape): Modifier = this.shadow(elevation = 4.dp, shape = shape)
