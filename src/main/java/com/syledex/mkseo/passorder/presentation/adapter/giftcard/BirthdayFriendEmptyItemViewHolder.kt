package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayEmptyBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 생일친구 등록 완료 값이 있지만 배너가 주어지지 않는 상태
 *
 * @param binding [ItemHomeBirthdayEmptyBinding]
 * @param listener [HomeBirthdayFriendListAdapter.ItemListener] 생일 카드 리스너로 이벤트를 주고 받습니다.
 */
class BirthdayFriendEmptyItemViewHolder(
    private val binding: ItemHomeBirthdayEmptyBinding,
    private val listener: HomeBirthdayFriendListAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is attached once per holder here, not in onBind, so rebinding never adds
     * another. With a null listener a tap does nothing.
     */
    init {
        binding.root.setOnSingleClickListener {
            listener?.onClickEmptyBirthdayItem()
        }
    }

    /**
     * The holder carries no item data, so every bind draws the same sentence. Only "응원 메시지" is
     * colored orange500.
     */
    fun onBind() {
        binding.tvContentEnd.setMultipleHighlightedText(
            fullText = "응원 메시지를 보내 볼까요?",
            textsToHighlight = arrayOf("응원 메시지"),
            color = R.color.orange500
        )
    }

}
