package com.ralrarix.core_ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder의 기본 Class: holds the binding's root and binds one item at a time.
 */
abstract class BaseViewHolder<ITEM : Any>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: ITEM)
}
