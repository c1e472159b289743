/*
 * Shows pass-money history rows. Each row has the entry's description, a status label, a signed
 * and coloured amount, a date and an optional expiry date. The adapter takes its count and items
 * from prepaymentHistoryDiffUtil. Each bind runs the holder's display steps in turn, and each step
 * writes only its own views. Holders are reused between rows, so most steps overwrite or reset
 * their view on every bind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.prepayment

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.PassMoneyHistoryDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemCouponHistoryBinding

class PassMoneyHistoryRcvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var prepaymentHistoryDiffUtil = PassMoneyHistoryDiffUtil(this)

    class PassMoneyHistoryViewHolder(val binding : ItemCouponHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PassMoneyHistory) {
            binding.txtHistoryTitle.text = data.description
            displayHistorySummary(data.getHistoryStatus())
            displayPrice(data.getHistoryStatus(), data.passMoney)
            displayDate(data.date)
            setExpiryDateText(data)
        }

        // This when has no else branch and is used as an expression, so it must cover every
        // EnumPassMoneyStatus value. Adding a status stops compilation until a label is added
        // here.
        private fun displayHistorySummary(status: EnumPassMoneyStatus){
            binding.txtSummary.text = when(status) {
                EnumPassMoneyStatus.USED -> "사용"
                EnumPassMoneyStatus.CHARGED -> "충전"
                EnumPassMoneyStatus.EXPIRED-> "만료"
                EnumPassMoneyStatus.CHARGE_FAILED-> "충전 실패"
                EnumPassMoneyStatus.CHARGE_CANCELED-> "충전 취소"
                EnumPassMoneyStatus.USAGE_CANCELED-> "사용취소"
                EnumPassMoneyStatus.REFUNDED-> "잔액 환불"
            }
        }

        // A positive amount gets a leading plus unless the charge failed. For example, 5000 as
        // CHARGED shows as "+" followed by formatMoney(5000). The same 5000 as CHARGE_FAILED shows
        // without the plus and is struck through. Zero and negative amounts go to formatMoney
        // unchanged.
        private fun displayPrice(status: EnumPassMoneyStatus, price:Int) {
            binding.txtCount.text = if (price > 0 && status != EnumPassMoneyStatus.CHARGE_FAILED) {
                "+" + formatMoney(price)
            } else {
                formatMoney(price)
            }

            // Only USAGE_CANCELED and CHARGED get their own colour. Every other status, failed
            // charges included, falls through to navy500.
            binding.txtCount.setTextColor(ContextCompat.getColor(binding.root.context, when(status) {
                EnumPassMoneyStatus.USAGE_CANCELED -> R.color.grey600
                EnumPassMoneyStatus.CHARGED -> R.color.orange500
                else -> R.color.navy500
            }))

            if(status == EnumPassMoneyStatus.CHARGE_FAILED){
                binding.txtCount.paintFlags = binding.txtCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }else{
                // A recycled holder may still carry the strike-through from a failed-charge row,
                // so that flag is cleared here. Every other paint flag on this view is kept.
                binding.txtCount.paintFlags = binding.txtCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        // Nothing is written when the date is null or when formatDateString returns null. In that
        // case the view keeps the text it already had.
        private fun displayDate(date: String?){
            val formatted = (date ?: return).formatDateString("yyyy.MM.dd") ?: return
            binding.txtHistoryDate.text = formatted
        }

        private fun setExpiryDateText(data: PassMoneyHistory) {
            // A null, empty or whitespace-only expiry date blanks the view. Without this, the row
            // would keep the text from the row this holder showed before.
            if (data.expiryDate.isNullOrBlank()){
                binding.txtExpiryDate.text = ""
                return
            }
            // The label is the fixed prefix followed by the expiry date formatted as yyyy.MM.dd.
            binding.txtExpiryDate.text = "소멸 예정일 : " + (data.expiryDate ?: return).formatDateString("yyyy.MM.dd")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PassMoneyHistoryViewHolder(ItemCouponHistoryBinding.inflate(layoutInflater,parent,false))

    }

    override fun getItemCount(): Int {
        return prepaymentHistoryDiffUtil.size()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PassMoneyHistoryViewHolder)?.onBind(prepaymentHistoryDiffUtil.get(position))
    }
}
