/*
 * Makes a modifier clickable with the press indication switched off.
 */
package com.ralrarix.designsystem.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.clickableWithoutRipple(onclick: () -> Unit): Modifier {
    // Remembered so that one interaction source is kept across recompositions instead of a new one
    // being made each pass.
    val interactionSource = remember { MutableInteractionSource() }

    return this.clickable(interactionSource = interactionSource, indication = null, onClick = onclick)
}
