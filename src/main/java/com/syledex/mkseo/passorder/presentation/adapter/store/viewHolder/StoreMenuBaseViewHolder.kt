/*
 * Adds an optional price-discount badge flag to binding; the one-argument bind from BaseViewHolder
 * passes null for it.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

import androidx.viewbinding.ViewBinding

import com.ralrarix.core_ui.base.BaseViewHolder

abstract class StoreMenuBaseViewHolder<ITEM: Any>(binding: ViewBinding) : BaseViewHolder<ITEM>(binding){

    override fun bind(item: ITEM){
        bind(item, null)
    }

    abstract fun bind(item: ITEM, isPriceDiscountBadgeShown: Boolean? = null)
}
