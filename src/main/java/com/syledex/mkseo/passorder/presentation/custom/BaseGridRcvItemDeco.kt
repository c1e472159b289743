/*
 * Spaces grid items by giving each edge shared with a neighbour half of the configured gap, so two
 * adjacent items add up to the full gap. Items in the first row get no top offset, the first
 * column gets no left offset, and the last column gets no right offset. The view's layout params
 * must be GridLayoutManager.LayoutParams.
 */
package com.syledex.mkseo.passorder.presentation.custom

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.domain.util.getDp

class BaseGridRcvItemDeco(
    private val horizonSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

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
            // For example, verticalSpace 16 gives half of getDp(16) below each first-row item and
            // the same amount above and below every later item, so neighbouring rows end a full
            // getDp(16) apart.
            outRect.bottom = getDp(verticalSpace) / 2
        } else {
            outRect.top = getDp(verticalSpace) / 2
            outRect.bottom = getDp(verticalSpace) / 2
        }
        // 첫 열
        when (param.spanIndex) {
            // With spanCount 1 every item has spanIndex 0, and because the first matching branch
            // wins, only the right half-gap is applied.
            0 -> outRect.right = getDp(horizonSpace) / 2
            spanCount - 1 -> outRect.left = getDp(horizonSpace) / 2
            else -> {
                outRect.left = getDp(horizonSpace) / 2
                outRect.right = getDp(horizonSpace) / 2
            }
        }
    }
}
