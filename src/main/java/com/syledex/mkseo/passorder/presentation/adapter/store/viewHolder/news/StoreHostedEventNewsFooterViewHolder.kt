/*
 * Holds the footer row of the store-hosted event news list and binds nothing beyond its layout
 * root.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.news

import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.databinding.ItemStoreNewsFooterBinding

class StoreHostedEventNewsFooterViewHolder(
    binding: ItemStoreNewsFooterBinding
) : RecyclerView.ViewHolder(binding.root)
