/*
 * Shows one store-specific placeholder coupon row and forwards its button press to a listener. The
 * click handler is installed once, at construction, and reads the `store` field when pressed, so a
 * recycled holder reports whichever store it currently shows.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.ellipsize
import com.ralrarix.core_ui.util.ext.getString
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemInterestedStoreFakeCouponBinding
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.MyCouponRcvAdapter

class InterestedStoreFakeCouponViewHolder(
    private val binding: ItemInterestedStoreFakeCouponBinding,
    onClickListener: MyCouponRcvAdapter.StoreHostedEventFakeCouponListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind; a press before that is ignored because the let block runs only
     * on a non-null store.
     */
    private var store: RecommendedStoreModel? = null

    init {
        binding.btnUseCoupon.setOnSingleClickListener {
            store?.let { onClickListener?.onClickInterestedStore(it) }
        }
    }

    /**
     * Both texts are rebuilt on each bind, with the store name passed through ellipsize(16) and
     * the nickname through ellipsize(8).
     */
    fun onBind(store: RecommendedStoreModel, nickname: String) {
        this.store = store
        binding.txtStoreName.text = "${store.name.ellipsize(16)} 할인권"
        binding.txtStoreHostedEventCouponDesc.text = getString(
            R.string.desc_interested_store_fake_coupon, nickname.ellipsize(8),
            store.name.ellipsize(16)
        )
    }
}
