package com.ralrarix.core_ui.rcv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Grid RecyclerView 아이템 간격 decoration (px 단위) */
class RcvGridItemPaddingDeco(
    private val horizonSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Each side gets half the gap, so neighbours add up to the full space. Outer edges get nothing.
     * Requires a GridLayoutManager, or the cast throws.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val param = view.layoutParams as GridLayoutManager.LayoutParams
        // 첫 행
        if (position in 0 until spanCount) {
            outRect.bottom = verticalSpace / 2
        } else {
            outRect.top = verticalSpace / 2
            outRect.bottom = verticalSpace / 2
        }
        // 첫 열
        when (param.spanIndex) {
            0 -> outRect.right = horizonSpace / 2
            spanCount - 1 -> outRect.left = horizonSpace / 2
            else -> {
                outRect.left = horizonSpace / 2
                outRect.right = horizonSpace / 2
            }
        }
    }
}
