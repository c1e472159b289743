/*
 * Draws the map button's rounded grey label in the design system's bold body style.
 */
package com.ralrarix.feature.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Label of the floating button that opens the store map.
 */
@Composable
internal fun MapViewButtonContent() {
    // Modifier order matters: clip comes before background, so the grey800 fill follows the 20dp
    // corners, and padding after background puts the 16 by 10dp space inside the fill.
    Text(
        text = "지도보기",
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(grey800)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = white,
        style = body2Bold.toTextStyle(),
    )
}
