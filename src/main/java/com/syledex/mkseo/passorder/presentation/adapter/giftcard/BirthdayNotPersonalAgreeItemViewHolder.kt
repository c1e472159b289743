/*
 * Shows the banner card for a member who has not agreed to personal info use and greets them by
 * their stored nickname. Any tap on the card goes to the listener's onClickNotPersonalInfoAgree.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayNotPersonalAgreeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 패스오더 가입했지만 개인정보 미동의 상태ViewHolder
 *
 * @param binding [ItemHomeBirthdayNotPersonalAgreeBinding]
 * @param listener [HomeBirthdayFriendListAdapter.ItemListener] 생일 카드 리스너로 이벤트를 주고 받습니다.
 */
class BirthdayNotPersonalAgreeItemViewHolder(
    private val binding: ItemHomeBirthdayNotPersonalAgreeBinding,
    private val listener: HomeBirthdayFriendListAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnSingleClickListener {
            listener?.onClickNotPersonalInfoAgree()
        }
    }

    fun onBind() {
        // The nickname is read from SharedPrefModule on every bind, so it shows the stored user
        // info at bind time. It goes through ellipsize(6) before the suffix is added.
        binding.tvNickname.text = "${SharedPrefModule.userInfo.nickname.ellipsize(6)}님"
        binding.tvContent.setMultipleHighlightedText(
            fullText = "🎂 생일인 친구가 있어요!",
            textsToHighlight = arrayOf("생일"),
            color = R.color.orange500
        )
    }

}
