/*
 * Keeps a mutable list of gift product groups and shows each one in a GiftProductViewHolder that
 * receives the adapter's itemClick. setItems replaces the list and addItems appends to it, and
 * both redraw every row with notifyDataSetChanged.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.syledex.mkseo.passorder.databinding.ItemGiftProductBinding

class GiftProductAdapter(
    private val itemClick: (SearchGiftGroupData.GiftProductGroupData) -> Unit
) : RecyclerView.Adapter<GiftProductViewHolder>() {

    private val giftProductList = mutableListOf<SearchGiftGroupData.GiftProductGroupData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftProductViewHolder =
        GiftProductViewHolder(
            ItemGiftProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this.itemClick
        )

    override fun getItemCount(): Int = giftProductList.size

    /**
     * The id is the position itself, so an item's id changes whenever items before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: GiftProductViewHolder, position: Int) {
        holder.onBind(giftProductList[position])
    }

    fun setItems(newItems: List<SearchGiftGroupData.GiftProductGroupData>) {
        giftProductList.clear()
        giftProductList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Unlike setItems, this keeps the existing entries, and any duplicates in newItems are added
     * as they are.
     */
    fun addItems(newItems: List<SearchGiftGroupData.GiftProductGroupData>) {
        giftProductList.addAll(newItems)
        notifyDataSetChanged()
    }
}
