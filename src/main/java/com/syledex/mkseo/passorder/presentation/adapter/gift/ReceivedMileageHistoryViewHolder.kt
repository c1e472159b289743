/*
 * Renders one received mileage gift and decides what its action button does. onBind gives the
 * binding both the data and this holder, then sets the point icon and the button's activated
 * state. bindPointText, bindButtonText and sendThanks accept a nullable gift and return an empty
 * string or do nothing on null. A cancelled or expired gift takes priority over every other flag
 * in the button text, icon, button state and click handling.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemReceivedMileageHistoryBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.ReceivedMileageHistoryListener

class ReceivedMileageHistoryViewHolder(
    private val binding: ItemReceivedMileageHistoryBinding,
    private val listener : ReceivedMileageHistoryListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Sets the padding in code, with dp values converted by getDp: 12 horizontally and 8
        // vertically.
        binding.btnSendThanks.setPadding(getDp(12), getDp(8), getDp(12), getDp(8))
    }

    fun onBind(mileageData: GiftMileageInfo) {
        binding.data = mileageData
        binding.holder = this

        displayPointDrawable(mileageData)
        displayBtn(mileageData)
    }

    fun bindPointText(sentMileageData: GiftMileageInfo?) : String{
        return sentMileageData?.let {
            when(it.pointKindEnum){
                // STORE_POINT gets the P-suffixed text and every other point kind gets the
                // stamp-count text. Both apply formatMoney to the point value.
                EnumPresentPointType.STORE_POINT ->{ "포인트 ${it.point.formatMoney()}P"}
                else -> { "스탬프 ${it.point.formatMoney()}개"}
            }
        } ?: ""

    }

    fun bindButtonText(receivedMileageData: GiftMileageInfo?): String{
        return receivedMileageData?.let {
            // The order matters: a gift that is both cancelled and thanked still shows the
            // cancelled label.
            if (it.isCanceld || it.isExpired) { "적립취소" }
            else {
                if (it.isThanked) { "적립완료" } else { "감사인사" }
            }
        } ?: ""
    }

    /**
     * There are three outcomes. A cancelled or expired gift shows a toast. A sent gift not yet
     * thanked calls sayThankYou with the adapter position. A sent gift already thanked calls
     * seeDetail. A gift whose isSendComplete is false does nothing.
     */
    fun sendThanks(receiveMileageData: GiftMileageInfo?) {
        receiveMileageData?.let {
            if (it.isCanceld || it.isExpired) {
                binding.root.context.showToast("주문 취소로 인해 적립도 취소됐어요")
            } else {
                if (it.isSendComplete) {
                    if (!it.isThanked) {
                        listener?.sayThankYou(it, bindingAdapterPosition)
                    } else {
                        listener?.seeDetail(it)
                    }
                }
            }
        }

    }

    private fun displayPointDrawable(receivedMileageData: GiftMileageInfo) {
        // Sets only the start drawable and leaves top, end and bottom empty. The gray variant is
        // used when the gift is expired or cancelled.
        binding.txtPoint.setCompoundDrawablesRelativeWithIntrinsicBounds(
            when(receivedMileageData.pointKindEnum){
                EnumPresentPointType.STORE_POINT -> {
                    if(!receivedMileageData.isExpired && !receivedMileageData.isCanceld){
                        R.drawable.vector_mileage_point
                    }else{
                        R.drawable.vector_mileage_point_fill_gray
                    }
                }
                else ->{
                    if(!receivedMileageData.isExpired && !receivedMileageData.isCanceld){
                        R.drawable.vector_mileage_stamp
                    }else{
                        R.drawable.vector_mileage_stamp_fill_gray
                    }
                }
            }, 0,0,0
        )
    }

    private fun displayBtn(receiveMileageData: GiftMileageInfo) {
        // The button is activated in exactly the case where sendThanks would call sayThankYou, so
        // its look matches the thank-you path.
        binding.btnSendThanks.isActivated = !receiveMileageData.isThanked && receiveMileageData.isSendComplete &&
                !receiveMileageData.isCanceld && !receiveMileageData.isExpired
    }
}
