/*
 * Binds one store summary into a vertical store card showing the name, image, state badges,
 * distance and walk time, sale-post count and purchasable mileage. onBind stores the item and
 * fills every view from it. The click listener set in init reads that stored item, so a tap
 * reports whatever the holder shows after recycling, and a tap before the first bind reports
 * nothing. Counts above 9999 are replaced by a fixed "9,999+" text.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.item.store.StoreImageViewTarget
import com.ralrarix.core_ui.util.UiUtil
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.listener.MileageMarketSummaryItemListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.ItemStoreSaleMileageInfoBinding

class MileageMarketSummaryItemViewHolder(
    private val binding: ItemStoreSaleMileageInfoBinding,
    private val listener: MileageMarketSummaryItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Written only by onBind and read only by the root click listener.
     */
    private var store: MileageMarketSummaryItem? = null

    init {
        binding.root.setOnClickListener {
            store?.let {
                listener?.onItemClick(it)
            }
        }
    }

    fun onBind(item: MileageMarketSummaryItem) {
        store = item

        binding.txtStoreName.text = item.storeName

        binding.storeImage.setStoreImage(item.storeImageUrl)
        binding.storeImage.isBoolMarkVisible(false)
        binding.storeImage.setVisibleByStoreState(false, item.isOpen, false, false)
        binding.storeImage.setRewardAndDiscountState(
            StoreImageViewTarget.VERTICAL,
            true,
            false,
            item.isOpen,
            item.isMileageStore,
            item.isPresentAvailableStore,
            false
        )

        setBadgeVisibility(item)

        // Uses the item's own distance field; no position is computed here.
        binding.txtDistance.text = UiUtil.getDistanceString(item.distance.toFloat())

        // The walk text and its separating dot are shown or hidden together, depending on the walk
        // time computed from the same distance. The minute text is set in either case.
        UiUtil.getWalkTime(item.distance.toFloat()).run {
            binding.txtWalkDistance.visibility = if (UiUtil.isVisibleWalkTime(this)) View.VISIBLE else View.GONE
            binding.dot1.visibility = if (UiUtil.isVisibleWalkTime(this)) View.VISIBLE else View.GONE
            binding.txtWalkDistance.description = "${this}분"
        }

        // postCount is inserted as is, without formatMoney, so 5000 shows as "5000", while 10000
        // shows the capped text.
        binding.postCount.text =
            if(item.postCount > 9999) "판매글 9,999+"
            else "판매글 ${item.postCount}"

        // Only POINT uses the point wording with a P suffix; every other kind falls to the stamp
        // wording with a 개 suffix. For example, quantity 1200 as a stamp kind gets the formatMoney
        // output followed by 개.
        binding.mileageCount.text =
            when(item.mileageType) {
                EnumMileageMarketItemKind.POINT -> {
                    if (item.quantity > 9999)
                        "구매가능 포인트 9,999+"
                    else "구매가능 포인트 ${item.quantity.formatMoney()}P"
                }
                else -> {
                    if (item.quantity > 9999)
                        "구매가능 스탬프 9,999+"
                    else "구매가능 스탬프 ${item.quantity.formatMoney()}개"
                }
            }

        binding.mileageCount.setIconDrawable(
            if (item.mileageType == EnumMileageMarketItemKind.POINT) R.drawable.vector_mileage_point
            else R.drawable.vector_mileage_stamp
        )

        // The coupon line is hidden for POINT but its text is still set below.
        binding.couponCount.visibility = if (item.mileageType == EnumMileageMarketItemKind.POINT) View.GONE else View.VISIBLE
        binding.couponCount.text =
            if (item.couponQuantity > 9999) "구매가능 쿠폰 9,999+"
            else "구매가능 쿠폰 ${item.couponQuantity.formatMoney()}개"
    }

    /**
     * The eat-in and new badges both need isOpen to be true, so a closed store can show only the
     * prepare badge.
     */
    private fun setBadgeVisibility(storeSummary: MileageMarketSummaryItem) {
        binding.badgePrepare.visibility =
            if (storeSummary.isOpen == false) View.VISIBLE
            else View.GONE

        binding.badgeEating.visibility =
            if (storeSummary.isOpen == true && storeSummary.isEatinStore == true) View.VISIBLE
            else View.GONE

        binding.badgeNew.visibility =
            if (storeSummary.isOpen == true && storeSummary.isNewStore == true) View.VISIBLE
            else View.GONE
    }
}
