/*
 * Lists coupon history entries held in PreStoreCouponHistoryDiffUtil, which supplies both the item
 * count and each item. Every row inflates the same layout, but storeUUID decides which holder
 * fills it: a non-blank value gives pre-store rows, and a blank value gives trade rows. The view
 * type depends only on storeUUID, so changing it must rebind every row, which its setter does.
 * Trade rows take their count text, strike-through and summary label from the entry's status code.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.enumset.coupon.EnumPreStoreCouponStatus
import com.ralrarix.domain.serialized.prestore.PreStoreCouponHistory
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.PreStoreCouponHistoryDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemCouponHistoryBinding

class PreStoreCouponHistoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built with this adapter; getItemCount and onBindViewHolder read their size and items from
     * it.
     */
    var historyDiffUtil = PreStoreCouponHistoryDiffUtil(this)
    var storeUUID : String = ""
        set(value) {
            field = value
            // Every row's view type changes together, so the whole list is redrawn.
            notifyDataSetChanged()
        }


    override fun getItemViewType(position: Int): Int {
        // The type is the same for every position: 1 for any non-blank storeUUID, otherwise 0.
        return if (storeUUID.isNotBlank()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemCouponHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TradeCouponHistoryViewHolder(binding)
            }
            1 -> {
                val binding = ItemCouponHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PreStoreCouponHistoryViewHolder(binding)
            }
            else -> {
                val binding = ItemCouponHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PreStoreCouponHistoryViewHolder(binding)

            }
        }

    }

    override fun getItemCount(): Int {
        return historyDiffUtil.size()
    }

    /**
     * Both holders take the same PreStoreCouponHistory item at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PreStoreCouponHistoryViewHolder -> holder.onBind(historyDiffUtil.get(position))
            is TradeCouponHistoryViewHolder -> holder.onBind(historyDiffUtil.get(position))
        }
    }

    class PreStoreCouponHistoryViewHolder(val binding: ItemCouponHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data : PreStoreCouponHistory) {
            binding.txtHistoryTitle.text = data.description
            // Positive counts get an explicit plus sign: 5 shows "+5", while 0 shows "0" and -3
            // shows "-3".
            binding.txtCount.text = if (data.count > 0) {
                "+" + data.count
            }else {
                data.count.toString()
            }
            // The color and the hidden expiry date are set on every bind because holders are
            // reused across rows.
            binding.txtCount.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange500))
            binding.txtHistoryDate.text = data.createdDate.formatDateString("yyyy.MM.dd")
            binding.txtExpiryDate.visibility = View.GONE
            binding.txtSummary.text = "지급"
        }

    }

    class TradeCouponHistoryViewHolder(val binding: ItemCouponHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data : PreStoreCouponHistory) {
            binding.txtHistoryTitle.text = data.description
            binding.txtHistoryDate.text = data.createdDate.formatDateString("yyyy.MM.dd")
            binding.txtExpiryDate.visibility = View.GONE
            val statusCode = data.status
            // The status is an Int compared against enum ordinals, so reordering
            // EnumPreStoreCouponStatus changes which branch each code takes.
            if (statusCode == EnumPreStoreCouponStatus.UNAVAILABLE.ordinal) {
                binding.txtCount.text = data.count.toString()
                // Unavailable entries show the negated count with strike-through: a count of 3
                // displays "-3" struck out.
                binding.txtCount.text = (-(data.count)).toString()
                binding.txtCount.paintFlags = binding.txtCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else if ( statusCode == EnumPreStoreCouponStatus.EXCHANGED.ordinal)  {
                binding.txtCount.text = data.count.toString()
                // The strike-through flag is cleared here because a reused view may still carry it
                // from an unavailable row.
                binding.txtCount.paintFlags = binding.txtCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtCount.text = data.count.toString()
            }
            else {
                binding.txtCount.paintFlags = binding.txtCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.txtCount.text = data.count.toString()
            }
            // The label follows the same status split as the count; any other status gets an empty
            // label.
            binding.txtSummary.text = if (statusCode == EnumPreStoreCouponStatus.UNAVAILABLE.ordinal) "만료" else if ( statusCode == EnumPreStoreCouponStatus.EXCHANGED.ordinal) "교환" else ""

        }

    }


}
