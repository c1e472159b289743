/*
 * Binds a birthday friend row: a date label, a D-day badge, the name and the nickname. The send
 * button's listener is set once and acts on whichever item was bound last.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemBirthdayFriendBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftCardBirthdayViewHolder(
    private val binding: ItemBirthdayFriendBinding,
    private val itemClick: (GiftFriendData) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first onBind, so a tap before that does nothing.
     */
    private var _item: GiftFriendData? = null

    init {
        binding.clGiftSend.setOnSingleClickListener {
            _item?.let { itemClick(it) }
        }
    }

    fun onBind(item: GiftFriendData) {
        _item = item
        binding.apply {
            setData(item)
            // remainDate values -1, 0 and 1 show the Korean words for yesterday, today and
            // tomorrow. Other values show birth, or the literal "MM.dd" when birth is null.
            tvBirthday.text = when(item.remainDate) {
                -1 -> "어제"
                0 -> "오늘"
                1 -> "내일"
                else -> item.birth ?: "MM.dd"
            }
            // For example, -3 gives "D+3", 0 gives "D-day" and 5 gives "D-5".
            tvDay.text = if (item.remainDate < 0) "D+${item.remainDate * -1}" else if (item.remainDate == 0) "D-day" else "D-${item.remainDate}"
            tvName.text = item.contactName
            tvNickname.text = item.nickname
        }
    }
}
