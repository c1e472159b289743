/*
 * Adds item offsets in one of two layouts. In grid mode each item gets half of top and bottom, and
 * the two columns get the outer left or right value plus a fixed 5 on their inner side. In list
 * mode the first item gets a fixed left offset of 50, and every item gets the right offset.
 */
package com.syledex.mkseo.passorder.presentation.custom

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.domain.util.getDp

class FavoriteRcvItemDeco(
    private val top: Int,
    private val bottom: Int,
    private val right: Int,
    private val left: Int,
    private val isGrid: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (isGrid) {
            val param = view.layoutParams as GridLayoutManager.LayoutParams
            // Halving uses integer division, so top 20 gives 10 but top 5 gives 2; adjacent rows
            // are separated by half of bottom plus half of top.
            outRect.top = getDp(top / 2)
            outRect.bottom = getDp(bottom / 2)
            // Only span indices 0 and 1 receive horizontal offsets, so a third column would get
            // none. The inner 5 on each side makes a gap of 10 between the two columns.
            when (param.spanIndex) {
                0 -> {
                    outRect.left = getDp(left)
                    outRect.right = getDp(5)
                }
                1 -> {
                    outRect.right = getDp(right)
                    outRect.left = getDp(5)
                }
            }
        } else {
            // Only the first item gets a left offset, and it is the fixed 50 rather than the left
            // parameter.
            if (position == 0) {
                outRect.left = getDp(50)
            }
            outRect.right = getDp(right)
        }

    }
}
