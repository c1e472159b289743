/*
 * Reserves space below each non-last item in getItemOffsets and then paints a filled rectangle
 * into that space in onDraw. Both methods skip the last adapter position.
 */
package com.ralrarix.core_ui.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a [thickness] pixel line of [color] under every item but the last, and leaves that much
 * room below the item for it.
 */
class DividerDecorator(
    private val thickness: Float,
    color: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * FILL, so drawRect paints a solid bar.
     */
    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // For example, with itemCount 3, positions 0 and 1 get the offset and position 2 does not.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            // toInt truncates, so a thickness of 2.7f reserves 2 px.
            outRect.bottom = thickness.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            // Adding translationY makes the divider follow an item while it is animating.
            val top = child.bottom + child.translationY
            c.drawRect(
                child.left.toFloat(),
                top,
                child.right.toFloat(),
                top + thickness,
                paint
            )
        }
    }
}
