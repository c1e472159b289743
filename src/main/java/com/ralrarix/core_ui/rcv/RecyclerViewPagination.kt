package com.ralrarix.core_ui.rcv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] when the last item is fully visible and the list holds whole pages of
 * [pageLimit] items; a short last page means there is nothing more to load.
 */
fun RecyclerView.setLinearLimitPagination(pageLimit: Int, onLoadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val itemCount = recyclerView.adapter?.itemCount ?: return
            if (itemCount == 0 || itemCount % pageLimit != 0) return
            if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                onLoadMore()
            }
        }
    })
}
