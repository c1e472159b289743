/*
 * Binds a friend-list section header with title, count and an arrow whose vertical flip shows
 * whether the section is expanded. A tap reports the current state to the birthday or recent
 * callback, chosen by section type.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.giftcard.EnumFriendIconType
import com.ralrarix.domain.model.giftcard.FriendListItem
import com.syledex.mkseo.passorder.databinding.ItemFriendCommonTitleBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class FriendTitleArrowViewHolder(
    private val binding: ItemFriendCommonTitleBinding,
    private val birthdayArrowClick: (Boolean) -> Unit,
    private val recentArrowClick: (Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: FriendListItem.TitleArrow) {
        binding.tvFriendCount.text = item.count.toString()
        binding.tvFriendTitle.text = item.title

        // Search and not-contact sections get no arrow, so they can't be collapsed from here.
        binding.ivArrowUp.visibility = if (item.type == EnumFriendIconType.SEARCH || item.type == EnumFriendIconType.NOT_CONTACT) View.GONE else View.VISIBLE

        binding.ivArrowUp.imageRotation(item.isExpand)

        // The callback gets the state before the tap (false while collapsed), so the caller must
        // flip it and rebind. Other types with a visible arrow do nothing on tap.
        binding.ivArrowUp.setOnSingleClickListener {
            if (item.type == EnumFriendIconType.BIRTHDAY) {
                birthdayArrowClick(item.isExpand)
            } else if (item.type == EnumFriendIconType.RECENT) {
                recentArrowClick(item.isExpand)
            }
        }
    }

    /**
     * Collapsed mirrors the arrow with scaleY -1. Expanded resets it to 1, so a reused holder
     * never keeps an old flip.
     */
    private fun ImageView.imageRotation(isExpand: Boolean) {
        if (isExpand.not()) {
            this.scaleY = -1f
        } else {
            this.scaleY = 1f
        }
    }
}
