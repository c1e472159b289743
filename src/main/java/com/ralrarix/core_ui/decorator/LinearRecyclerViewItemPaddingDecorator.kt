/*
 * Computes the spacing around each item of a linear RecyclerView, giving every item half the
 * configured gap so that two neighbouring items together show the full gap. The axis across the
 * list gets the full fixed values on every item. The axis along the list treats the first and last
 * adapter positions specially: startPadding goes at the start, and bottomPadding, when it is
 * non-negative, goes at the end.
 */
package com.ralrarix.core_ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearRecyclerViewItemPaddingDecorator(
    private val top: Int,
    private val bottom: Int,
    private val right: Int,
    private val left: Int,
    private val startPadding: Int,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val bottomPadding: Int = -1
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position (-1) takes the middle-item offsets, except when the item
        // count is zero, where it matches the last-item branch.
        val itemPosition = parent.getChildAdapterPosition(view)

        val totalCount = state.itemCount

        when (orientation) {
            RecyclerView.VERTICAL -> {

                outRect.right = right
                outRect.left = left

                // With top = 16 and bottom = 16, middle items get 8 above and 8 below, so
                // neighbours sit 16 apart. In a single-item list the item matches only position 0.
                when (itemPosition) {
                    0 -> {
                        outRect.top = startPadding
                        outRect.bottom = bottom / 2
                    }

                    totalCount - 1 -> {
                        outRect.top = top / 2
                        outRect.bottom = if (bottomPadding < 0) bottom else bottomPadding
                    }

                    else -> {
                        outRect.top = top / 2
                        outRect.bottom = bottom / 2
                    }
                }
            }

            RecyclerView.HORIZONTAL -> {

                outRect.top = top
                outRect.bottom = bottom

                when (itemPosition) {
                    0 -> {
                        outRect.left = startPadding
                        outRect.right = right / 2
                    }

                    totalCount - 1 -> {
                        outRect.left = left / 2
                        // When bottomPadding is negative, right keeps the value set by the base
                        // call.
                        if (bottomPadding >= 0) {
                            outRect.right = bottomPadding
                        }
                    }

                    else -> {
                        outRect.right = right / 2
                        outRect.left = left / 2
                    }
                }
            }
        }

    }
}
