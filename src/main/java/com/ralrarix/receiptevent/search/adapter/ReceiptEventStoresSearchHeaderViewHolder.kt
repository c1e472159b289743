package com.ralrarix.receiptevent.search.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoresSearchHeaderBinding

/**
 * Holds the search header row; its content comes entirely from the layout.
 */
internal class ReceiptEventStoresSearchHeaderViewHolder(
    binding: ItemReceiptEventStoresSearchHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
