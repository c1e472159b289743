/*
 * Adds horizontal spacing only around items whose adapter view type is the BIRTHDAY ordinal, and
 * gives every other type zero left and right offset. The first item gets the start padding on its
 * left, the last item gets an optional right padding, and every gap between items is split in half
 * between its two neighbours.
 */
package com.syledex.mkseo.passorder.presentation.custom

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.enumset.giftcard.EnumMainBirthdayType
import com.syledex.mkseo.passorder.domain.util.getDp

class HomeBirthdayRcvItemDeco(
    private val right: Int,
    private val left: Int,
    private val startPadding: Int,
    private val bottomPadding: Int = -1
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val total = state.itemCount

        // Views being removed or not yet bound have no adapter position, so they keep the offsets
        // that super set.
        if(position == RecyclerView.NO_POSITION) return

        val viewType = parent.adapter?.getItemViewType(position)

        if(viewType != EnumMainBirthdayType.BIRTHDAY.ordinal){
            outRect.left = 0.getDp()
            outRect.right = 0.getDp()
            return
        }

        // Each neighbour takes half the gap, so with right = left = 16 two middle items sit 8 + 8
        // apart. A single item is at position 0, which matches first, so it gets the first-item
        // offsets.
        when(position){
            0 -> {
                outRect.left = startPadding.getDp()
                outRect.right = right.getDp() / 2
            }
            (total - 1) -> {
                outRect.left = left.getDp() / 2
                // With the default of -1, the last item's right offset is left unset.
                if(bottomPadding >= 0){
                    outRect.right = bottomPadding.getDp()
                }
            }
            else -> {
                outRect.right = right.getDp() / 2
                outRect.left = left.getDp() / 2
            }
        }

    }

}
