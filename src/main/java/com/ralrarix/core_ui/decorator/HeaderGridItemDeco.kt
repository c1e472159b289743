/*
 * Item decoration for a grid whose adapter position 0 is a full-width header and whose other items
 * fill spanCount columns. The header gets only top and bottom space. First-row items skip their
 * top offset, and later rows get half the vertical gap above and below. Columns are separated by
 * half-gaps, with contentsPadding on the outer side of the first and last columns. All space
 * values are converted by the dp helper using the view's context.
 */
package com.ralrarix.core_ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.dp

class HeaderGridItemDeco(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int,
    private val headerTopSpace: Int = 0,
    private val headerBottomSpace: Int = 0,
    private val contentsPadding: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        // The cast requires a GridLayoutManager, which supplies the spanIndex used below.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams

        when {
            // 헤더
            position == 0 -> {
                outRect.top = headerTopSpace.dp(view.context)
                outRect.bottom = headerBottomSpace.dp(view.context)
            }

            // 첫번째 줄 Top offset 제외
            position in 1..spanCount -> {
                outRect.bottom = verticalSpace.dp(view.context) / 2
            }

            // 이외의 Top/Bottom offset 설정
            else -> {
                outRect.top = verticalSpace.dp(view.context) / 2
                outRect.bottom = verticalSpace.dp(view.context) / 2
            }
        }

        // 헤더 좌우 offset 제외
        if (position == 0) return

        when (layoutParams.spanIndex) {
            0 -> {
                outRect.left = contentsPadding.dp(view.context)
                outRect.right = horizontalSpace.dp(view.context) / 2
            }

            // With spanCount 1, spanIndex 0 matches the earlier branch first, so a single column
            // gets contentsPadding on the left and a half-gap on the right.
            spanCount - 1 -> {
                outRect.left = horizontalSpace.dp(view.context) / 2
                outRect.right = contentsPadding.dp(view.context)
            }

            else -> {
                outRect.left = horizontalSpace.dp(view.context) / 2
                outRect.right = horizontalSpace.dp(view.context) / 2
            }
        }
    }
}
