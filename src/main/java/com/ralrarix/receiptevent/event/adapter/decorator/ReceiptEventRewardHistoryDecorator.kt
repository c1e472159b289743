/*
 * Changes only the bottom offset of the adapter's final item and leaves every other item's offsets
 * as they are.
 */
package com.ralrarix.receiptevent.event.adapter.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottomSpace pixels below the last row of the reward history.
 */
class ReceiptEventRewardHistoryDecorator(private val bottomSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 5 items only position 4 matches; with no adapter, itemCount is 0 and the target is
        // -1, equal to NO_POSITION, which the first check excludes.
        if (position != RecyclerView.NO_POSITION && position == itemCount - 1) {
            outRect.bottom = bottomSpace
        }
    }
}
