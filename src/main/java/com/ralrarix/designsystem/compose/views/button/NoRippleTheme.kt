/*
 * Removes press ripples in two ways: NoRippleTheme does it for a whole Compose subtree, and
 * noRippleClickable does it for one clickable element.
 */
package com.ralrarix.designsystem.compose.views.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Material components inside [content] draw no ripple; their pressed colours are the only
 * feedback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoRippleTheme(content: @Composable () -> Unit) {
    // Providing a null ripple configuration turns off the Material 3 ripple for every component
    // below that reads it.
    CompositionLocalProvider(LocalRippleConfiguration provides null, content = content)
}

fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    // composed gives each element that uses the modifier its own remembered interaction source,
    // which lasts across recompositions. With indication set to null, nothing is drawn on press.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}
