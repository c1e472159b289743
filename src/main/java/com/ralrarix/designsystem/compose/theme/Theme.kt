/*
 * Wraps content in Material 3 theming with a light color scheme.
 */
package com.ralrarix.designsystem.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Only primary and background are set, so every other role keeps the lightColorScheme defaults.
 */
private val LightColorPalette = lightColorScheme(
    primary = Navy500,
    background = White,
)

@Composable
fun PassOrderTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = LightColorPalette,
        content = content
    )
}
