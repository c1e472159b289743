/*
 * Waits 300 ms, then tells the menu adapter that its first MenuUiModel row changed, sending a
 * "highlight" payload.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.menu.MenuUiModel
import kotlinx.coroutines.delay

internal class HighlightStore100EventMenuAction(
    private val activity: StoreMenuActivity,
) {

    suspend operator fun invoke() {
        delay(300)

        val currentList = activity.menuListAdapter.currentList

        // Yields -1 when no entry is a MenuUiModel.
        val i = currentList.indexOfFirst {
            it is MenuUiModel
        }

        activity.menuListAdapter.notifyItemChanged(i, "highlight")
    }
}
