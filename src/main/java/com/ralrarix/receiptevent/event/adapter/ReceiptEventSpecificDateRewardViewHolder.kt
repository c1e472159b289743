/*
 * Fills a monthly reward row with a title built from the month number and with the reward amount,
 * which is formatted by formatMoney and followed by 원.
 */
package com.ralrarix.receiptevent.event.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.event.receiptevent.SpecificMonthReceiptEventReward
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventSpecificDateRewardBinding

class ReceiptEventSpecificDateRewardViewHolder(private val binding: ItemReceiptEventSpecificDateRewardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(rewardItem: SpecificMonthReceiptEventReward) {
        // The month is inserted as given. For example, month 3 gives "3월 쿠폰 누적 혜택".
        binding.txtDateTitle.text = "${rewardItem.month}월 쿠폰 누적 혜택"

        binding.txtReward.text = "${formatMoney(rewardItem.reward)}원"
    }
}
