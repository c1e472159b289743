/*
 * Contract for a category tab: its index and nullable display name.
 */
package com.ralrarix.core_ui.model.menu

import androidx.compose.runtime.Stable

@Stable
interface CategoryTabUiModel {
    val categoryIndex: Int
    val name: String?
}
