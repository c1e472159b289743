/*
 * Lists the coupons applied in the cart, reading every row from couponList and letting the user
 * remove one with a per-row clear button. The adapter passes itself to CouponDiffUtil, and both
 * getItemCount and binding read that object. The listener is handed over on each bind, so a
 * listener set with setClickListener reaches a row the next time it is bound.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.domain.serialized.coupon.CouponType
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.syledex.mkseo.passorder.data.entity.diffutil.CouponDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemUseCouponInCartBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class CouponInCartListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val couponList = CouponDiffUtil(this)
    private var clickListener: CouponClickListener? = null

    class CouponInCartViewHolder(val binding: ItemUseCouponInCartBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ResponseCoupon, listener: CouponClickListener?) {
            binding.txtUseCoupon.text =
                if (data.type == CouponType.STORE_HOSTED_EVENT) {
                    // Store-hosted event coupons show their benefit, cut to an Int before
                    // formatting, plus a fixed suffix; every other type shows the coupon name.
                    formatMoney(data.benefit.toInt()) + "원 사장님 할인"
                } else {
                    data.name
                }

            binding.btnClearCoupon.setOnSingleClickListener {
                // The position is read when the button is tapped, so deleteCoupon gets the row's
                // place at that moment rather than at bind time.
                listener?.deleteCoupon(bindingAdapterPosition, data)
            }
        }
    }

    fun setClickListener(l: CouponClickListener) {
        this.clickListener = l
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemUseCouponInCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponInCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return couponList.size()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only one view type is created, so this check only narrows the holder's type.
        if (holder is CouponInCartViewHolder) {
            holder.onBind(couponList[position], clickListener)
        }
    }

    interface CouponClickListener {
        fun deleteCoupon(index: Int, coupon: ResponseCoupon)
    }
}
