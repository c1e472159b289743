/*
 * Swaps the RecyclerView foreground among top, bottom and both inner-shadow drawables after each
 * scroll, by which vertical directions can still scroll.
 */
package com.ralrarix.core_ui.util.ext

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.R

/**
 * 스크롤 가능한 방향에 따라 Curtain 을 드리우는 듯한 Gradient 를
 * 상단과 하단에 표시하도록 RecyclerView 를 패치한다.
 */
fun RecyclerView.addScrollableGradientCurtain() {
    // Each call registers an additional listener.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(1) is true when content remains below, so isBottom means a
            // bottom shade is needed, not that the list sits at the bottom.
            val isBottom = recyclerView.canScrollVertically(1)
            val isTop = recyclerView.canScrollVertically(-1)

            // Example: mid-list both hold and the both-sides shadow shows; at the very top only
            // isBottom holds, giving the bottom shadow; a list that fits entirely gets null.
            foreground = if (isTop && isBottom) {
                ResourcesCompat.getDrawable(resources, R.drawable.inner_shadow_both_drawable, null)
            } else if (isBottom) {
                ResourcesCompat.getDrawable(resources, R.drawable.inner_shadow_bottom_drawable, null)
            } else if (isTop) {
                ResourcesCompat.getDrawable(resources, R.drawable.inner_shadow_top_drawable, null)
            } else {
                null
            }
        }
    })
}
