/*
 * Sets the spacing around each item of a linear RecyclerView. RecyclerView calls getItemOffsets
 * for each child during layout. The method reads the item's adapter position and the current item
 * count, then applies the first, last or middle case for the list's orientation. Vertical lists
 * keep left and right fixed and vary top and bottom; horizontal lists do the reverse. startPadding
 * replaces the first item's leading gap, and a bottomPadding of zero or more sets the last item's
 * trailing gap.
 */
package com.ralrarix.core_ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.dp

/**
 * Linear 방향 RecyclerView 아이템 간격 decoration (dp 단위)
 * Same layout rules as LinearRecyclerViewItemPaddingDecorator, but every argument is in dp and is
 * converted to pixels with the item's context.
 */
class BaseLinearRcvItemDeco(
    private val top: Int,
    private val bottom: Int,
    private val right: Int,
    private val left: Int,
    private val startPadding: Int,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val bottomPadding: Int = -1
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation clears outRect to zero, so any side not assigned below stays
        // 0.
        super.getItemOffsets(outRect, view, parent, state)
        val context = view.context
        // NO_POSITION (-1), returned while an item is being removed, falls through to the
        // middle-item case.
        val itemPosition = parent.getChildAdapterPosition(view)
        val totalCount = state.itemCount

        // Gaps between neighbours are halved on each side, so two items meet at the full value.
        when (orientation) {
            RecyclerView.VERTICAL -> {
                outRect.right = right.dp(context)
                outRect.left = left.dp(context)

                // With one item, position 0 matches the first branch before totalCount - 1, so
                // that item gets the first-item offsets and no trailing padding.
                when (itemPosition) {
                    0 -> {
                        outRect.top = startPadding.dp(context)
                        outRect.bottom = bottom.dp(context) / 2
                    }

                    totalCount - 1 -> {
                        outRect.top = top.dp(context) / 2
                        // A negative bottomPadding, the default, means unset, so the last item
                        // gets the full bottom gap instead of half.
                        outRect.bottom = if (bottomPadding < 0) bottom.dp(context) else bottomPadding.dp(context)
                    }

                    else -> {
                        outRect.top = top.dp(context) / 2
                        // Halving happens after the pixel conversion, so an odd pixel value loses
                        // half a pixel; for example, 33 px gives 16.
                        outRect.bottom = bottom.dp(context) / 2
                    }
                }
            }

            RecyclerView.HORIZONTAL -> {
                outRect.top = top.dp(context)
                outRect.bottom = bottom.dp(context)

                when (itemPosition) {
                    0 -> {
                        outRect.left = startPadding.dp(context)
                        outRect.right = right.dp(context) / 2
                    }

                    totalCount - 1 -> {
                        outRect.left = left.dp(context) / 2
                        // When bottomPadding is negative, the last item's right offset stays at
                        // the 0 set by super.
                        if (bottomPadding >= 0) {
                            outRect.right = bottomPadding.dp(context)
                        }
                    }

                    else -> {
                        outRect.right = right.dp(context) / 2
                        outRect.left = left.dp(context) / 2
                    }
                }
            }
        }
    }
}
