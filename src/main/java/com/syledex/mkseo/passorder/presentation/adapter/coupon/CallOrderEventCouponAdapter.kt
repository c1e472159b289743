/*
 * Shows call-order event coupons in a RecyclerView and hands each view holder the click listener
 * it needs. Coupons arrive through setEventCoupons, which passes the list to ListAdapter's diff,
 * and rows then bind from currentList by position. The listener is captured when a holder is
 * created, so it should be assigned before the first rows are inflated.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.coupon.CallOrderEventCoupon
import com.syledex.mkseo.passorder.databinding.ItemCallOrderEventCouponBinding

class CallOrderEventCouponAdapter : ListAdapter<CallOrderEventCoupon, CallOrderEventCouponViewHolder>(itemCallback) {
    var listener: CallOrderCouponClickListener? = null

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<CallOrderEventCoupon>() {
            override fun areItemsTheSame(
                oldItem: CallOrderEventCoupon,
                newItem: CallOrderEventCoupon
            ): Boolean {
                // Rows are matched by advanceStoreId, so a coupon with an unchanged store id keeps
                // its row and is rebound only when its contents differ; two coupons sharing an id
                // count as one row during the diff.
                return oldItem.advanceStoreId == newItem.advanceStoreId
            }

            override fun areContentsTheSame(
                oldItem: CallOrderEventCoupon,
                newItem: CallOrderEventCoupon
            ): Boolean {
                // Relies on the model's equals, so any inequality rebinds the row.
                return oldItem == newItem
            }
        }
    }

    fun setEventCoupons(callOrderCouponList: List<CallOrderEventCoupon>) {
        submitList(callOrderCouponList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CallOrderEventCouponViewHolder {
        val binding =
            ItemCallOrderEventCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is read only here, so replacing it later leaves holders already created
        // with the previous value, including null.
        return CallOrderEventCouponViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: CallOrderEventCouponViewHolder,
        position: Int,
    ) {
        val data = currentList[position]

        holder.bind(data)
    }

    /**
     * The adapter calls none of these itself; it only hands the implementation to each view
     * holder.
     */
    interface CallOrderCouponClickListener {
        fun onActiveAdvanceStoreNameClick(advanceStoreId: String, advanceStoreName: String)
        fun onActiveAdvanceStoreOverMaxCntBottomBtnClick(advanceStoreId: String, advanceStoreName: String)
        fun onActiveAdvanceStoreUnderMaxCntBottomBtnClick(advanceStoreId: String, advanceStoreName: String)
        fun onFormalLaunchedStoreNameClick(storeId: String?)
        fun onFormalLaunchedStoreBottomBtnClick()
        fun onTransitionUnableStoreNameClick()
        fun onTerminatedStoreBottomBtnClick()
    }
}
