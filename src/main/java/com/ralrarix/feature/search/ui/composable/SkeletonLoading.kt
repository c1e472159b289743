/*
 * Draws a placeholder row shaped like a store list item while data loads: a 64dp square on the
 * left, then a column with two shorter bars stacked to its right. Every block is clipped to
 * rounded corners and then filled with its own shimmerBrush() call.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.brush.shimmerBrush
import com.ralrarix.designsystem.compose.theme.PassOrderTheme

@Composable
fun StoreSkeletonLoading(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before background, so the brush paints only inside the 8dp rounded corners;
        // in the reverse order the full square would be filled.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(brush = shimmerBrush()),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives this column all the width left after the 64dp box and the 16dp spacer.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // The fixed 136x18dp and 64x16dp bars stand in for two text lines, with 4dp between
            // them.
            Box(
                modifier = Modifier
                    .size(136.dp, 18.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush = shimmerBrush()),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Box(
                modifier = Modifier
                    .size(64.dp, 16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush = shimmerBrush()),
            )
        }
    }
}

/**
 * Renders the skeleton with the default modifier inside PassOrderTheme, so theme values are
 * available.
 */
@Composable
private fun SkeletonLoadingPreview() {
    PassOrderTheme {
        StoreSkeletonLoading()
    }
}
