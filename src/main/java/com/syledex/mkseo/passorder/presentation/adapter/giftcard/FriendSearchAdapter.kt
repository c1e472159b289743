/*
 * Shows a mixed friend search list with three row kinds: an arrow title, a pass title and a friend
 * card. getItemViewType maps each FriendListItem subtype to a layout id. onCreateViewHolder uses
 * that id to pick the holder, and onBindViewHolder casts the item back to the matching subtype.
 * Each of the four callbacks goes only to the holders that use it.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.FriendListItem
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemFriendAllTitleBinding
import com.syledex.mkseo.passorder.databinding.ItemFriendCardBinding
import com.syledex.mkseo.passorder.databinding.ItemFriendCommonTitleBinding

class FriendSearchAdapter(
    private val birthdayArrowClick: (Boolean) -> Unit,
    private val recentArrowClick: (Boolean) -> Unit,
    private val onlyPassClick: (Boolean) -> Unit,
    private val checkClick: (GiftFriendData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter. setItems copies entries into it, so later changes to the caller's list
     * itself are not seen.
     */
    private val friendUiModelList = arrayListOf<FriendListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Layout resource ids serve as view type values, so these branches must match
            // getItemViewType exactly. Any other value throws.
            R.layout.item_friend_common_title -> {
                val binding = ItemFriendCommonTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FriendTitleArrowViewHolder(binding, birthdayArrowClick, recentArrowClick)
            }
            R.layout.item_friend_all_title -> {
                val binding = ItemFriendAllTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FriendTitlePassViewHolder(binding, onlyPassClick)
            }
            R.layout.item_friend_card -> {
                val binding = ItemFriendCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FriendListViewHolder(binding, checkClick)
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder type is only created for the view type that comes
        // from the same item subtype.
        when(holder) {
            is FriendTitleArrowViewHolder -> { holder.onBind(friendUiModelList[position] as FriendListItem.TitleArrow) }
            is FriendTitlePassViewHolder -> { holder.onBind(friendUiModelList[position] as FriendListItem.TitlePass) }
            is FriendListViewHolder -> { holder.onBind(friendUiModelList[position] as FriendListItem.FriendList) }
        }
    }

    override fun getItemCount(): Int {
        return friendUiModelList.size
    }

    fun setItems(newItems: List<FriendListItem>) {
        friendUiModelList.clear()
        friendUiModelList.addAll(newItems)
        // Replaces every item and redraws every row, with no per-item diff or animation.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when(friendUiModelList[position]) {
        is FriendListItem.TitleArrow -> R.layout.item_friend_common_title
        is FriendListItem.TitlePass -> R.layout.item_friend_all_title
        is FriendListItem.FriendList -> R.layout.item_friend_card
    }
}
