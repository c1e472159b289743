/*
 * Binds a `MileageMarketSummaryItem` into a horizontal store card. The card shows the store image
 * and its state, the distance, and an optional walking time. It also shows a point or stamp count
 * and, for stamp stores only, a coupon count. Counts above 9999 are shown with a fixed capped
 * label. A tap passes the bound item to the optional listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.item.store.StoreImageViewTarget
import com.ralrarix.core_ui.util.getDistanceMeterString
import com.ralrarix.core_ui.util.UiUtil
import com.ralrarix.designsystem.util.setSize
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemMarketStoreHorizontalBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class StoreMarketItemViewHolder(
    private val binding: ItemMarketStoreHorizontalBinding,
    private val listener : StoreMarketListAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first `onBind`; a tap before that is ignored.
     */
    private var store : MileageMarketSummaryItem? = null

    init {
        binding.container.setOnSingleClickListener {
            store?.let {
                listener?.onClickItem(it)
            }
        }
    }

    fun onBind(store : MileageMarketSummaryItem, isFold: Boolean) {
        this.store = store

        // The card is 300 dp wide when folded and 330 dp otherwise.
        binding.root.setSize(width = getDp(if (isFold) 300 else 330))
        binding.txtStoreName.text = store.storeName
        binding.storeImage.setStoreImage(store.storeImageUrl)
        binding.storeImage.isBoolMarkVisible(false)
        binding.storeImage.setVisibleByStoreState(false, store.isOpen, false, false)
        binding.storeImage.setRewardAndDiscountState(
            StoreImageViewTarget.HORIZONTAL,
            true,
            isPreStore = false,
            isOpen = store.isOpen,
            useCollect = store.isMileageStore,
            usePresentCollect = store.isPresentAvailableStore,
            isStoreHostedEvent = store.isDiscountStore
        )
        binding.txtDistance.text = getDistanceMeterString(store.distance.toFloat())
        // The walking time is derived from the same distance. Its label and the dot separator are
        // shown or hidden together.
        val walkTime = UiUtil.getWalkTime(store.distance.toFloat())
        binding.txtWalkDistance.isVisible = UiUtil.isVisibleWalkTime(walkTime)
        binding.dot3.isVisible = UiUtil.isVisibleWalkTime(walkTime)
        binding.txtWalkDistance.description = "${walkTime}분"

        // Any kind other than `POINT` is labelled as a stamp. For example, a quantity of 12000
        // shows the capped "9,999+" label, while 9999 is still formatted with `formatMoney`.
        binding.mileageCount.text = when(store.mileageType) {
            EnumMileageMarketItemKind.POINT -> {
                if(store.quantity > 9999) "포인트 9,999+"
                else "포인트 ${store.quantity.formatMoney()}P"
            }

            else -> {
                if(store.quantity > 9999) "스탬프 9,999+"
                else "스탬프 ${store.quantity.formatMoney()}개"
            }
        }

        binding.mileageCount.setIconDrawable(
            if(store.mileageType == EnumMileageMarketItemKind.POINT) {
                R.drawable.ic_main_mileage_point
            } else {
                R.drawable.ic_main_mileage_stamp
            }
        )

        // The coupon text below is set even when this view is hidden for point stores.
        binding.couponCount.isVisible = store.mileageType != EnumMileageMarketItemKind.POINT

        binding.couponCount.text = if(store.couponQuantity > 9999) {
            "쿠폰 9,999+"
        } else {
            "쿠폰 ${store.couponQuantity.formatMoney()}개"
        }
    }
}
