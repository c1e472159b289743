package com.ralrarix.core_ui.rcv.util

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.rcv.setLinearLimitPagination

/**
 * Same as setLinearLimitPagination: pages of [pageLimit] items, the next requested at the end of
 * the list.
 */
fun RecyclerView.addLinearLimitPagination(pageLimit: Int, onLoadMore: () -> Unit) =
    setLinearLimitPagination(pageLimit, onLoadMore)
