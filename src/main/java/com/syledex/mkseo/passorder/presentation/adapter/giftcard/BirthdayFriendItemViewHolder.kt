/*
 * Shows one birthday friend card and sends taps on it to the shared item listener, along with the
 * item's adapter position. The click handler is set once in init and reads friendItem, which each
 * onBind replaces. A tap therefore reports the latest bound data, and does nothing before the
 * first bind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayFriendBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 생일친구 등록 이벤트 ItemViewHolder
 *
 * @param binding [ItemHomeBirthdayFriendBinding]
 * @param listener [HomeBirthdayFriendListAdapter.ItemListener] 생일 카드 리스너로 이벤트를 주고 받습니다.
 */
class BirthdayFriendItemViewHolder(
    private val binding: ItemHomeBirthdayFriendBinding,
    private val listener: HomeBirthdayFriendListAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    private var friendItem: GiftFriendData? = null

    init {
        binding.cardBirthdayFriend.setOnSingleClickListener {
            friendItem?.let {
                listener?.onClickItem(
                    data = it,
                    index = bindingAdapterPosition
                )
            }
        }
    }

    fun onBind(data: GiftFriendData) {
        friendItem = data
        binding.item = data
        // A remainDate of -1, 0 or 1 shows the yesterday, today or tomorrow label. Any other
        // value, such as 5, shows birth, or the literal text MM.dd when birth is null.
        binding.txtRemain.text = when (data.remainDate) {
            -1 -> {
                "어제"
            }

            0 -> {
                "오늘"
            }

            1 -> {
                "내일"
            }

            else -> {
                data.birth ?: "MM.dd"
            }
        }
    }
}
