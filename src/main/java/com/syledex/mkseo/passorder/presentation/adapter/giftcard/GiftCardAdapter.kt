/*
 * Lists gift cards with a ListAdapter that diffs each submitted list through
 * SearchGiftCardItemCallback and binds rows from getItem. Every holder shares the single itemClick
 * given to the constructor.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.syledex.mkseo.passorder.databinding.ItemGiftCardBinding
import com.syledex.mkseo.passorder.presentation.diffutil.giftcard.SearchGiftCardItemCallback

class GiftCardAdapter(
    private val itemClick: (SearchGiftCardData.GiftCardData) -> Unit
) : ListAdapter<SearchGiftCardData.GiftCardData, GiftCardViewHolder>(
    SearchGiftCardItemCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GiftCardViewHolder(
        ItemGiftCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        itemClick
    )

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * Ids are plain positions, so an id follows the slot, not the card: a card moved from position
     * 3 to 0 changes id from 3 to 0.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
