/*
 * Item decoration that gives every item half of each gap on all four sides, so neighbouring items
 * end up one full gap apart.
 */
package com.ralrarix.core_ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseMultiSpanItemDeco(
    private val horizonSpace: Int,
    private val verticalSpace: Int,
    private val paddingHorizontal: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val horizontalOffset = horizonSpace / 2
        val verticalOffset = verticalSpace / 2

        // Shrinking the parent's side padding by the half-gap puts the outer columns
        // paddingHorizontal from the list edge. For example, padding 16 and space 8 give parent
        // padding 12 plus a 4 offset. This also sets top and bottom padding to zero.
        parent.setPadding(paddingHorizontal - horizontalOffset, 0, paddingHorizontal - horizontalOffset, 0)

        outRect.run {
            right = horizontalOffset
            left = horizontalOffset
            top = verticalOffset
            bottom = verticalOffset
        }
    }
}
