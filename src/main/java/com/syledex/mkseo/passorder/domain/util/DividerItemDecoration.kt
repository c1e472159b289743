/*
 * Spaces list items apart by verticalMargin and draws a horizontal line, inset by horizontalMargin
 * on each side, below every attached child except the last. The constructors set the paint's color
 * and stroke width once. getItemOffsets and onDraw then read the margins and paint during each
 * layout and draw pass.
 */
package com.syledex.mkseo.passorder.domain.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.R

// recycler view의 divider 대체용
class DividerItemDecoration: RecyclerView.ItemDecoration{
    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    private var horizontalMargin: Int = 16.dp
    private var verticalMargin: Int = 0.dp

    // divider color 설정 가능
    private var dividerColor = R.color.grey400

    private var dividerWidth: Int = 1.dp

    private var dividerPaint = Paint()

    constructor(context: Context) {
        val a = context.obtainStyledAttributes(ATTRS)
        initDividerPaint(context, dividerColor, dividerWidth)
        a.recycle()
    }

    constructor(context: Context,
                @ColorRes dividerColor: Int = R.color.grey400,
                dividerWidth: Int = 1.dp,
                horizontalMargin: Int = 16.dp,
                verticalMargin: Int = 0.dp) {
        initDividerPaint(context, dividerColor, dividerWidth)

        this.horizontalMargin = horizontalMargin
        this.verticalMargin = verticalMargin

    }

    private fun initDividerPaint(context: Context, dividerColor: Int, dividerWidth: Int){
        this.dividerPaint.color = ContextCompat.getColor(context, dividerColor)
        this.dividerPaint.strokeWidth = dividerWidth.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The first adapter item gets no top gap, but every item gets a bottom gap. With
        // verticalMargin 8, two neighbouring items end up 16 apart: 8 below the upper one and 8
        // above the lower one.
        if(parent.getChildAdapterPosition(view) > 0){
            outRect.top = verticalMargin
        }

        outRect.bottom = verticalMargin
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = horizontalMargin
        val right = parent.width - horizontalMargin

        // The last attached child gets no line. With zero children, 0 until -1 is empty, so
        // nothing is drawn.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The line sits exactly at the end of the bottom offset, which is the boundary between
            // one item's bottom gap and the next item's top gap.
            val top = child.bottom + params.bottomMargin + verticalMargin
            val bottom = top

            c.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), this.dividerPaint)
        }

        super.onDraw(c, parent, state)
    }
}
