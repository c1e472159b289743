/*
 * Inserts a blank lazy-list row of a given size.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun LazyItemScope.SpacerItem(height: Dp) {
    // Modifier.size sets width and height alike, so the spacer is a square with side height.
    Spacer(modifier = Modifier.size(height))
}
