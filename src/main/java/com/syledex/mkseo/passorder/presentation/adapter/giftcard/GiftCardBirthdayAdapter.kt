/*
 * Lists birthday friends from a list the adapter owns. setItems replaces its contents and redraws
 * every row, and each holder forwards taps to itemClick.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemBirthdayFriendBinding

class GiftCardBirthdayAdapter(private val itemClick: (GiftFriendData) -> Unit) :
    RecyclerView.Adapter<GiftCardBirthdayViewHolder>() {

    /**
     * Only setItems changes this list, so the count and indexes used for binding always match it.
     */
    private val giftFriendList = ArrayList<GiftFriendData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftCardBirthdayViewHolder {
        return GiftCardBirthdayViewHolder(
            ItemBirthdayFriendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClick
        )
    }

    override fun onBindViewHolder(
        holder: GiftCardBirthdayViewHolder,
        position: Int
    ) {
        holder.onBind(giftFriendList[position])
    }

    override fun getItemCount(): Int {
        return giftFriendList.size
    }

    fun setItems(newItems: List<GiftFriendData>) {
        // The entries are copied, so later changes to the caller's list don't show until setItems
        // runs again. An empty list clears all rows.
        giftFriendList.clear()
        giftFriendList.addAll(newItems)
        notifyDataSetChanged()
    }
}
