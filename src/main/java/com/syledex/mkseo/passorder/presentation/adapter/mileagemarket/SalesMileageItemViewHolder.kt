/*
 * Binds one mileage sales entry to a RecyclerView row card, setting its data-binding variable,
 * badges, discount text, sold-out colors and vertical margins. The click handler is set once in
 * init and reads the item stored by the latest onBind, so a recycled holder reports whichever item
 * it currently shows. Until the first onBind the stored item is null and taps do nothing.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.graphics.Paint
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.listener.StoreSalesMileageListener
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemSaleMileageBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class SalesMileageItemViewHolder(
    private val binding: ItemSaleMileageBinding,
    private val listener: StoreSalesMileageListener? = null,
    private val userIdentifier: String = "",
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind and null until the first onBind.
     */
    private var salesMileageItem: SalesMileageItem? = null

    init {
        // Adds the strike-through flag once, keeping existing paint flags through bitwise or.
        binding.txtOriginalPrice.paintFlags = binding.txtOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Reads the field at click time instead of capturing an item, so it stays correct after
        // recycling; with a null listener taps are ignored.
        binding.cardSalesMileageItem.setOnSingleClickListener { salesMileageItem?.let { listener?.onTouchMileageSalesItem(it) } }
    }

    fun onBind(item: SalesMileageItem, prevItem: SalesMileageItem? = null, lastCouponItem: Boolean? = false) {
        this.salesMileageItem = item
        binding.data = item
        // Resets margins so a recycled row carries no spacing from its previous item before the
        // final margins are chosen below.
        binding.cardSalesMileageItem.margin(top = 0f, bottom = 0f)
        // True only at a COUPON-to-STAMP boundary: a previous COUPON and a current STAMP give
        // true, and with no previous item the result is false.
        val isShowDivider = item.mileageItemKind == EnumMileageMarketItemKind.STAMP && prevItem?.mileageItemKind == EnumMileageMarketItemKind.COUPON
        binding.viewDivider.setVisibleOrGone { prevItem != null && isShowDivider }
        binding.imgProfile.isVisible = true
        binding.txtTitle.margin(8f)
        displayPostBadge(item)
        // At 70 or above a fixed prefix goes before the number, so 75 shows the prefix plus 75%,
        // while 69 shows just 69%.
        binding.txtDiscountPercentage.text = if(item.discountPercentage >= 70) "\uD83D\uDD25" + "${item.discountPercentage}%"
        else "${item.discountPercentage}%"
        setSaleMileageItemColor(item, item.isSoldOut())
        // The last-coupon case wins over the divider case, and a null lastCouponItem is handled
        // like false.
        if (lastCouponItem == true) {
            binding.cardSalesMileageItem.margin(top=8f, bottom= 16f)
        } else if (isShowDivider) {
            binding.cardSalesMileageItem.margin(top=16f, bottom= 8f)
        } else {
            binding.cardSalesMileageItem.margin(top=8f, bottom= 8f)
        }
    }


    private fun setSaleMileageItemColor(item: SalesMileageItem, isSoldOut: Boolean) {
        // Sold-out rows get a grey background and muted text; these calls use item.isSoldOut()
        // directly, while the txtPrice color uses the passed flag.
        binding.cardSalesMileageItem.setCardBackgroundColor(binding.root.context.getColor(if (item.isSoldOut()) R.color.grey300 else R.color.white))
        binding.txtTitle.setTextColor(binding.root.context.getColor(if (item.isSoldOut()) R.color.grey500 else R.color.grey800))
        binding.txtDiscountPercentage.apply {
            val color = binding.root.context.getColor(if (item.isSoldOut()) R.color.orange400 else R.color.orange500)
            setTextColor(color)
            // Tint the trailing drawable with the same color as the text
            compoundDrawablesRelative[2]?.let { colorConfigVectorDrawableAttribute ->
                val tempDrawable = DrawableCompat.wrap(colorConfigVectorDrawableAttribute).mutate()
                tempDrawable.setTint(color)
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, tempDrawable, null)
            }
        }
        binding.txtOriginalPrice.setTextColor(binding.root.context.getColor(if (item.isSoldOut()) R.color.grey500 else R.color.grey600))
        // Sold out with a price above 0 gives grey600, sold out at 0 or less gives orange400,
        // available at 0 or less gives orange500, otherwise grey800.
        binding.txtPrice.setTextColor(binding.root.context.getColor(if (isSoldOut && item.salesPrice > 0) R.color.grey600 else if (isSoldOut && item.salesPrice <= 0) R.color.orange400 else if (item.salesPrice <= 0) R.color.orange500 else R.color.grey800))
    }

    private fun displayPostBadge(item: SalesMileageItem) {
        binding.badgeLegacyMyPost.isVisible = false
        // Shown when the item's userIdentifier equals the one given to the constructor; the legacy
        // badge stays hidden in this path.
        binding.badgeMyPost.isVisible = item.userIdentifier == userIdentifier
        binding.badgeSoldOut.isVisible = item.isSoldOut()
    }

    private fun displayLegacyPostBadge(item: SalesMileageItem) {
        binding.badgeLegacyMyPost.isVisible = item.userIdentifier == userIdentifier
        binding.badgeMyPost.isVisible = false
        binding.badgeSoldOut.isVisible = false
    }
}
