/*
 * Fixed divider thicknesses in dp, which PassorderDivider uses as the Divider thickness.
 */
package com.ralrarix.designsystem.compose.views.divider.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class DividerSize(val thickness: Dp) {
    LARGE(thickness = 8.dp),
    SMALL(thickness = 1.dp)
}
