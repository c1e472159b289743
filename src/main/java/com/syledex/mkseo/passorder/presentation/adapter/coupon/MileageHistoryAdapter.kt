/*
 * Lists a store's mileage history rows: earned, used, converted or expiring entries. Row count and
 * items come from historyList, which is built around this adapter. Each row is filled by
 * MileageHistoryViewHolder.onBind. expiryMode is fixed when the adapter is constructed and passed
 * to every bind. It selects either the expiry layout, with a fixed title and grey text, or the
 * normal layout, with a signed amount, a status summary and a colored count.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.store.EnumMileageHistoryStatus
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.MileageHistoryDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemCouponHistoryBinding

/**
 * 쿠폰 / 포인트 적립 / 사용 사항
 *
 */
class MileageHistoryAdapter(
    private val expiryMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built with this adapter. getItemCount reads size() from it, and onBindViewHolder reads
     * get(position).
     */
    var historyList: MileageHistoryDiffUtil = MileageHistoryDiffUtil(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MileageHistoryViewHolder(
            ItemCouponHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun getItemCount(): Int = historyList.size()
    /**
     * The safe cast leaves any other holder type unbound. onCreateViewHolder only ever creates
     * MileageHistoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MileageHistoryViewHolder)?.onBind(historyList.get(position),expiryMode)
    }

    class MileageHistoryViewHolder(private val binding: ItemCouponHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: ResponseStoreMileageHistory,expiryMode:Boolean = false) {

            Dlog.i("바인딩 작업")
            // In expiry mode, the title and count are both grey800. POINT entries get a P suffix,
            // and other kinds show the plain formatted number.
            if(expiryMode){
                val defaultTextColor = ContextCompat.getColor(binding.root.context, R.color.grey800)
                binding.txtHistoryTitle.setTextColor(defaultTextColor)
                binding.txtHistoryTitle.text = "만료 예정"
                binding.txtSummary.text = "만료예정"
                binding.txtCount.apply {
                    setTextColor(defaultTextColor)
                    text = if (data.mileageKind == EnumStoreMileageWay.POINT) {
                        "${formatMoney(data.point)}P"
                    } else {
                        formatMoney(data.point)
                    }
                }
            }else {


                // Only positive amounts get a leading +. For example, 500 becomes + followed by
                // formatMoney(500). Zero and negative values are shown as formatMoney returns
                // them.
                binding.txtCount.apply {
                    text = if (data.point > 0) "+${formatMoney(data.point)}" else formatMoney(data.point)
                }
                binding.txtCount.apply {
                    text = if (data.point > 0) "+${formatMoney(data.point)}" else formatMoney(data.point)
                }
                displayMileageHistory(data)
                changeHistoryTitleColor(data)
            }
            binding.txtHistoryDate.setText(data.date.formatDateString("yyyy. MM. dd"))

            // The expiry date appears only when it exists and differs from the history date.
            // Otherwise the text is cleared, so a recycled row stays blank.
            binding.txtExpiryDate.setText( if( data.expiryDate!=null && data.date != data.expiryDate )"(만료일자 ${data.expiryDate.formatDateString("yyyy. MM. dd")})" else "")

        }

        private fun displayMileageHistory(data: ResponseStoreMileageHistory){
            // USING is split by mileage kind: POINT shows a use label and any other kind shows a
            // coupon-conversion label. Every other status uses its enum's summaryText.
            binding.txtSummary.text = when(data.mileageStatus){
                EnumMileageHistoryStatus.USING ->{
                    if ( data.mileageKind == EnumStoreMileageWay.POINT )
                        "사용"
                    else
                        "쿠폰 전환"
                }
                else -> data.mileageStatus.summaryText
            }
            binding.txtHistoryTitle.text = data.description
        }
        private fun changeHistoryTitleColor(data: ResponseStoreMileageHistory) {
            // Positive amounts get orange500 and all others get grey800. The color goes to
            // txtCount through changeTextColor.
            changeTextColor(ContextCompat.getColor(itemView.context, if (data.point > 0) R.color.orange500 else R.color.grey800))
        }

        private fun changeTextColor(color: Int) {
            binding.txtCount.setTextColor(color)
        }
    }
}
