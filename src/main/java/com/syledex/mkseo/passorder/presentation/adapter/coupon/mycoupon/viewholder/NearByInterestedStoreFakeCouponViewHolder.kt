/*
 * Shows a fixed placeholder coupon row for nearby stores. It keeps no per-row state, so its button
 * only signals the listener, with no argument.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.ellipsize
import com.ralrarix.core_ui.util.ext.getString
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemNearByInterestedStoreFakeCouponBinding
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.MyCouponRcvAdapter

class NearByInterestedStoreFakeCouponViewHolder(
    private val binding: ItemNearByInterestedStoreFakeCouponBinding,
    onClickListener: MyCouponRcvAdapter.StoreHostedEventFakeCouponListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Registered once per holder, so it stays in place across recycling; with a null listener,
     * presses do nothing.
     */
    init {
        binding.btnUseCoupon.setOnSingleClickListener {
            onClickListener?.onClickNearByInterestedStore()
        }
    }

    /**
     * Only the description changes per bind: the nickname, passed through ellipsize(8), is
     * formatted into the resource string.
     */
    fun onBind(nickname: String) {
        binding.txtStoreHostedEventCouponDesc.text = getString(
            R.string.desc_near_by_interested_store_fake_coupon, nickname.ellipsize(8)
        )
    }
}
