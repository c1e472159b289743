/*
 * Keeps its own mutable copy of gift box recommendations for a plain RecyclerView adapter.
 * setItems replaces the whole copy and redraws every row. All rows share a single callback that
 * takes no arguments, so a click does not say which item was tapped.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftBoxRecommend
import com.syledex.mkseo.passorder.databinding.ItemGiftBoxRecommendBinding

class GiftBoxRecommendAdapter: RecyclerView.Adapter<GiftBoxRecommendViewHolder>() {

    /**
     * Filled only through setItems, which copies the elements, so later changes to the caller's
     * list do not reach the adapter.
     */
    private var itemList = mutableListOf<GiftBoxRecommend>()

    private var giftProductClick: () -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftBoxRecommendViewHolder {
        return ItemGiftBoxRecommendBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false).run {
                // The callback is captured when the holder is created, so setOnGiftProductClick
                // has to be called before rows are first laid out.
                GiftBoxRecommendViewHolder(this, giftProductClick)
        }
    }

    override fun onBindViewHolder(holder: GiftBoxRecommendViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    fun setItems(newItems: List<GiftBoxRecommend>) {
        itemList.clear()
        itemList.addAll(newItems)
        // Rebinds every row without item animations, even when only one entry has changed.
        notifyDataSetChanged()
    }

    fun setOnGiftProductClick(giftProductClick: () -> Unit) {
        this.giftProductClick = giftProductClick
    }
}
