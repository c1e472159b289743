/*
 * Pairs each tab style with the content color its selected tab uses, grey800 for Black and
 * orange500 for Primary.
 */
package com.ralrarix.designsystem.compose.views.tablayout.model

import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500

sealed class TabsStyle(val selectedTabContentColor: Color) {
    object Black : TabsStyle(grey800)
    object Primary : TabsStyle(orange500)
}
