/*
 * Binds one store summary into the card used on the map list. Unlike the vertical card, it
 * measures distance from the current position passed by the adapter to the item's latitude and
 * longitude, and it hides distance and walk time when that position is null. Taps go through
 * setOnSingleClickListener and report the last bound item. Stamp kinds show stamps and coupons on
 * one line with a lower cap of 99.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.item.store.StoreImageViewTarget
import com.ralrarix.core_ui.model.location.PassorderLatLng
import com.ralrarix.core_ui.util.UiUtil
import com.ralrarix.core_ui.util.between
import com.ralrarix.core_ui.util.getDistanceMeterString
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.listener.MileageMarketSummaryItemListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemStoreSaleMileageInfoMapBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class MileageMarketSummaryMapItemViewHolder(
    private val binding: ItemStoreSaleMileageInfoMapBinding,
    private val listener: MileageMarketSummaryItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by onBind and read by the click listener, so a recycled holder reports its current item.
     */
    private var store: MileageMarketSummaryItem? = null

    init {
        binding.root.setOnSingleClickListener {
            store?.let {
                listener?.onItemClick(it)
            }
        }
    }

    fun onBind(item: MileageMarketSummaryItem, currentPosition: PassorderLatLng?) {
        store = item

        binding.txtStoreName.text = item.storeName

        binding.storeImage.setStoreImage(item.storeImageUrl)
        binding.storeImage.isBoolMarkVisible(false)
        binding.storeImage.setVisibleByStoreState(false, item.isOpen, false, false)
        binding.storeImage.setRewardAndDiscountState(
            StoreImageViewTarget.CARD,
            true,
            false,
            item.isOpen,
            item.isMileageStore,
            item.isPresentAvailableStore,
            false
        )

        setBadgeVisibility(item)

        val distance =
            currentPosition.between(
                PassorderLatLng(
                    item.latitude,
                    item.longitude
                )
            )

        binding.txtDistance.visibility = if (currentPosition == null) View.GONE else View.VISIBLE
        binding.txtDistance.text = getDistanceMeterString(distance)

        UiUtil.getWalkTime(distance).run {
            // The walk time needs both a known position and isVisibleWalkTime, so a null position
            // hides the walk text and dot whatever the computed time is.
            val isVisible = currentPosition != null && UiUtil.isVisibleWalkTime(this)

            binding.txtWalkDistance.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.dot1.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.txtWalkDistance.description = "${this}분"
        }

        // Capped at 9999; smaller values go through formatMoney.
        binding.txtPostCount.text = if (item.postCount > 9999) "9,999+" else item.postCount.formatMoney()
        binding.mileageCount.setIconDrawable(
            if (item.mileageType == EnumMileageMarketItemKind.POINT) R.drawable.vector_mileage_point
            else R.drawable.vector_mileage_stamp
        )
        // POINT caps at 9999. The stamp branch joins two parts with a space, each capped at 99:
        // quantity 150 with couponQuantity 3 gives "스탬프 99+" followed by "쿠폰 3개".
        binding.txtMileageCount.text =
            when(item.mileageType) {
                EnumMileageMarketItemKind.POINT -> {
                    if (item.quantity > 9999)
                        "포인트 9,999+"
                    else "포인트 ${item.quantity.formatMoney()}P"
                }
                else -> {
                    "${
                        if (item.quantity > 99)
                            "스탬프 99+"
                        else "스탬프 ${item.quantity.formatMoney()}개"
                    } ${
                        if (item.couponQuantity > 99)
                            "쿠폰 99+"
                        else "쿠폰 ${item.couponQuantity.formatMoney()}개"
                    }"
                }
            }
    }

    /**
     * This card has no prepare badge. Both badges need isOpen to be true.
     */
    private fun setBadgeVisibility(storeSummary: MileageMarketSummaryItem) {
        binding.badgeEating.visibility = if (storeSummary.isOpen == true && storeSummary.isEatinStore == true) View.VISIBLE else View.GONE
        binding.badgeNew.visibility = if (storeSummary.isOpen == true && storeSummary.isNewStore == true) View.VISIBLE else View.GONE
        // This step reads the visibilities just set, so it must stay after them. The badge
        // container is shown only when at least one badge is visible.
        binding.layoutBadge.visibility =
            when {
                (binding.badgeEating.visibility == View.VISIBLE || binding.badgeNew.visibility == View.VISIBLE) -> { View.VISIBLE }
                else -> { View.GONE }
            }
    }
}
