/*
 * Binds one giftable store entry, formats its point text and expiry line, and passes the entry to
 * the listener when sendMileage is invoked. The holder is placed on the binding once, in init.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.databinding.ItemStoreTogetherMileageBinding
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SendMileageItemClickListener

class SendMileageItemViewHolder(
    private val binding: ItemStoreTogetherMileageBinding,
    private val listener: SendMileageItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set only once because the holder instance never changes; each onBind only rebinds the
        // data.
        binding.holder = this
    }

    fun onBind(sendMileageInfo: SendMileageStoreData, l: SendMileageItemClickListener? = null) {
        binding.data = sendMileageInfo

        binding.txtTogetherMileagePoint.text = getGiftPointText(sendMileageInfo)
        binding.txtExpiryDescription.text = getExpiryDescription(sendMileageInfo)
    }

    fun sendMileage(sendMileageInfo: SendMileageStoreData?) {
        listener?.apply {
            // This return leaves sendMileage entirely, so a null entry never reaches the listener.
            // A null listener also skips the call.
            sendMileageInfo ?: return
            sendMileage(sendMileageInfo)
        }
    }

    private fun getGiftPointText(sendMileageInfo: SendMileageStoreData): String {
        // mileageWay 1 gets the P-suffixed text. Any other value, including 0, gets the
        // stamp-count text.
        return if (sendMileageInfo.mileageWay == 1) {
            "포인트 ${sendMileageInfo.point.formatMoney()}P"
        } else {
            "스탬프 ${sendMileageInfo.point.formatMoney()}개"
        }
    }

    private fun getExpiryDescription(sendMileageInfo: SendMileageStoreData): String {
        // A remainDate of 3 gives the days-left text with 3. A value of 0 or any negative value
        // gives the fixed same-day text.
        return if (sendMileageInfo.remainDate > 0) {
            "${sendMileageInfo.remainDate}일 남음"
        } else {
            "오늘 마감"
        }
    }
}
