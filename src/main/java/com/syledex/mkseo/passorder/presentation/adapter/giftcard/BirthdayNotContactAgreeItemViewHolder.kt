package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayNotContactAgreeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 공유메세지 첨부되는 주소록 접근권한 설정을 한적이 한번도 없는 상태
 *
 * @param binding [ItemHomeBirthdayNotContactAgreeBinding]
 * @param listener [HomeBirthdayFriendListAdapter.ItemListener] 생일 카드 리스너로 이벤트를 주고 받습니다.
 */
class BirthdayNotContactAgreeItemViewHolder(
    private val binding: ItemHomeBirthdayNotContactAgreeBinding,
    private val listener: HomeBirthdayFriendListAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set once per holder. A tap anywhere on the card goes to onClickNotContactAgree, and nothing
     * happens without a listener.
     */
    init {
        binding.root.setOnSingleClickListener {
            listener?.onClickNotContactAgree()
        }
    }

    /**
     * The text never depends on bound data. Only "혜택" is highlighted orange500.
     */
    fun onBind() {
        binding.tvContentSecond.setMultipleHighlightedText(
            fullText = "혜택을 놓치고 있어요🥲",
            textsToHighlight = arrayOf("혜택"),
            color = R.color.orange500
        )
    }

}
