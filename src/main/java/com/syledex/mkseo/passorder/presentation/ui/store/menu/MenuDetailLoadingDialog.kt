/*
 * Draws a white loading placeholder whose shapes fill with a shimmer brush; it takes no data, and
 * only the outer Column honours the caller's modifier.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.brush.shimmerBrush
import com.ralrarix.designsystem.compose.theme.White

/**
 * Covers the menu detail while the menu loads: a shimmering image area, then bars for the menu
 * name, description and price.
 */
@Composable
fun MenuDetailLoadingDialog(modifier: Modifier = Modifier) {
    // fillMaxSize with an opaque white background hides whatever lies beneath while loading.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(White)
    ) {
        // aspectRatio(1f) makes the image placeholder as tall as it is wide: on a 360dp-wide
        // screen it is 360 by 360dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(brush = shimmerBrush())
        )
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)) {
            // clip comes before background, so the shimmer is cut to 4dp rounded corners; with the
            // two swapped, the corners would be square.
            Spacer(
                modifier = Modifier
                    .size(160.dp, 24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush = shimmerBrush())
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Fills the padded width: 360dp minus 2 × 20dp of padding leaves a 320dp bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush = shimmerBrush())
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A fixed 96 by 20dp bar, shorter than the 160dp name bar above.
            Spacer(
                modifier = Modifier
                    .size(96.dp, 20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush = shimmerBrush())
            )
        }
    }
}
