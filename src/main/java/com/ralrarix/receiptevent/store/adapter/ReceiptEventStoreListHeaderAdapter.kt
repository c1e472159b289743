/*
 * Provides exactly one header row whose only behavior is the promotion callback given to its
 * holder. Nothing is bound per position. The callback is captured when the holder is created, so
 * setOnClickPromotion has to run before the header is first created, or the holder keeps the empty
 * default.
 */
package com.ralrarix.receiptevent.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreListHeaderBinding

class ReceiptEventStoreListHeaderAdapter: RecyclerView.Adapter<ReceiptEventStoreListHeaderViewHolder>() {

    /**
     * An empty default, so a tap before a callback is set does nothing.
     */
    private var onClickPromotion: () -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptEventStoreListHeaderViewHolder {
        return ReceiptEventStoreListHeaderViewHolder(
            binding = ItemReceiptEventStoreListHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickPromotion = onClickPromotion
        )
    }

    /**
     * Left empty because the header shows no item data.
     */
    override fun onBindViewHolder(holder: ReceiptEventStoreListHeaderViewHolder, position: Int) {

    }

    override fun getItemCount(): Int = 1

    fun setOnClickPromotion(onClickPromotion: () -> Unit) {
        this.onClickPromotion = onClickPromotion
    }
}
