package com.ralrarix.designsystem.compose.views.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralrarix.designsystem.compose.theme.grey300

/**
 * Fills the image area with a light grey while the image loads.
 */
@Composable
fun PassorderLoadingPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = grey300),
    )
}
