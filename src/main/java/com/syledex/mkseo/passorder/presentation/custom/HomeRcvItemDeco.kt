package com.syledex.mkseo.passorder.presentation.custom

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the home screen's store lists, in dp. A horizontal list insets its first item by
 * left and puts right after every item; a vertical list insets every item by left and right,
 * puts top above the first item and bottom below every item.
 */
class HomeRcvItemDeco(
    private val context: Context,
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val isHorizontal: Boolean = false
) : RecyclerView.ItemDecoration() {

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        if (isHorizontal) {
            outRect.left = if (position == 0) dp(left) else 0
            outRect.right = dp(right)
            outRect.top = dp(top)
            outRect.bottom = dp(bottom)
        } else {
            outRect.left = dp(left)
            outRect.right = dp(right)
            outRect.top = if (position == 0) dp(top) else 0
            outRect.bottom = dp(bottom)
        }
    }
}
