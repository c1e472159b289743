/*
 * Pads a horizontal pay-method list so the first and last items can sit centered on screen. The
 * first item gets a wide leading margin, the last gets a wide trailing margin, and every inner
 * side gets half of galleryMargin.
 */
package com.ralrarix.feature.passmoney.ui.rcv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.dp

class PassmoneyPayMethodItemDecoration(
    private val screenWidth: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        val itemWidth = 240.dp(view.context)
        val galleryMargin = 0.dp(view.context)
        val itemCount = state.itemCount
        view.measure(0, 0)
        // This is half the space left beside one 240dp item. For example, a screenWidth of 1080px
        // at density 3 gives (1080 - 720) / 2 = 180px.
        val horizontalMargin = (screenWidth - itemWidth) / 2

        when (position) {
            0 -> {
                outRect.left = horizontalMargin
                outRect.right = galleryMargin / 2
            }
            // With a single item, position 0 takes the first branch, so that item gets no wide
            // trailing margin.
            itemCount - 1 -> {
                outRect.right = horizontalMargin
                outRect.left = galleryMargin / 2
            }
            else -> {
                outRect.left = galleryMargin / 2
                outRect.right = galleryMargin / 2
            }
        }
    }
}
