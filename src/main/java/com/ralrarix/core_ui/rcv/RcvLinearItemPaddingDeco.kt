/*
 * Sets item spacing for a linear RecyclerView, giving each item half of a gap on each side between
 * neighbours so adjacent halves add up to the full value. The first item's leading edge uses
 * startPadding, and the last item's trailing edge uses bottomPadding when it is zero or more.
 */
package com.ralrarix.core_ui.rcv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Linear 방향 RecyclerView 아이템 간격 decoration */
class RcvLinearItemPaddingDeco constructor(
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val right: Int = 0,
    private val left: Int = 0,
    private val startPadding: Int = 0,
    private val bottomPadding: Int = -1,
    private val orientation : Int = RecyclerView.VERTICAL
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so any edge not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount


        if(orientation == RecyclerView.VERTICAL){
            outRect.right = right
            outRect.left = left
            // The first matching branch wins, so a single-item list takes the position-0 branch.
            // E.g. top = bottom = 16 leaves 8 + 8 = 16 between neighbours.
            when (position) {
                0 -> {
                    outRect.top = startPadding
                    outRect.bottom = bottom / 2
                }
                itemCount - 1 -> {
                    outRect.top = top / 2
                    // A negative bottomPadding means the full bottom value is used.
                    outRect.bottom = if(bottomPadding < 0) bottom else bottomPadding
                }
                else -> {
                        outRect.top = top / 2
                        outRect.bottom = bottom / 2
                    }
            }

        } else if(orientation == RecyclerView.HORIZONTAL){
            outRect.top = top
            outRect.bottom = bottom
            when (position) {
                0 -> {
                    outRect.left = startPadding
                    outRect.right = right / 2
                }
                itemCount - 1 -> {
                    outRect.left = left / 2
                    // In horizontal mode bottomPadding acts as end padding; when it is negative
                    // the right edge stays 0.
                    if(bottomPadding >= 0) outRect.right = bottomPadding
                }
                else -> {
                    outRect.right = right / 2
                    outRect.left = left / 2
                }
            }
        }

    }
}
