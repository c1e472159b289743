/*
 * Shows gift card thumbnails in a RecyclerView and diffs each submitted list with
 * SearchGiftCardItemCallback. Each view holder receives the click callback stored at the moment it
 * is created, and on a tap it passes back a position rather than a card.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.syledex.mkseo.passorder.databinding.ItemGiftCardThumbnailBinding
import com.syledex.mkseo.passorder.presentation.diffutil.giftcard.SearchGiftCardItemCallback

class GiftCardThumbnailListAdapter: ListAdapter<SearchGiftCardData.GiftCardData, GiftCardThumbnailViewHolder>(SearchGiftCardItemCallback()) {
    /**
     * The lambda is handed to each holder by value in onCreateViewHolder, so setItemClick must run
     * before the first layout. Holders created earlier keep the empty default.
     */
    private var itemClick: (Int) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftCardThumbnailViewHolder {
        return ItemGiftCardThumbnailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false).run {
            GiftCardThumbnailViewHolder(this, itemClick)
        }
    }

    override fun onBindViewHolder(holder: GiftCardThumbnailViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    fun setItemClick(onClick: (Int) -> Unit) {
        itemClick = onClick
    }
}
