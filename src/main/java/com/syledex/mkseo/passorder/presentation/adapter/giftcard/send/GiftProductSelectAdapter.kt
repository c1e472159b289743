/*
 * Shows gift product groups as selectable cards in a plain RecyclerView.Adapter. setItems replaces
 * the contents and redraws every row. currentList exposes the backing list so the caller can find
 * the group for a reported position. Each holder gets the same click lambda.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.syledex.mkseo.passorder.databinding.ItemGiftProductSelectBinding

class GiftProductSelectAdapter(
    private val itemClick: (SearchGiftGroupData.GiftProductGroupData, Int) -> Unit
) : RecyclerView.Adapter<GiftProductSelectViewHolder>() {

    /**
     * This is the same list object that currentList hands out.
     */
    private val productGroupList: MutableList<SearchGiftGroupData.GiftProductGroupData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftProductSelectViewHolder {
        val binding = ItemGiftProductSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftProductSelectViewHolder(binding, itemClick)
    }
    override fun onBindViewHolder(holder: GiftProductSelectViewHolder, position: Int) {
        holder.onBind(productGroupList[position], position)
    }

    override fun getItemCount() = productGroupList.size
    /**
     * Ids equal positions. After reordering, a given id belongs to whatever group now sits at that
     * index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Clears the list first, so passing an empty list leaves no rows.
     */
    fun setItems(newItems: List<SearchGiftGroupData.GiftProductGroupData>) {
        productGroupList.clear()
        productGroupList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, not a copy, typed as read-only. A later setItems changes
     * what the caller holds.
     */
    fun currentList(): List<SearchGiftGroupData.GiftProductGroupData> {
        return productGroupList
    }
}
