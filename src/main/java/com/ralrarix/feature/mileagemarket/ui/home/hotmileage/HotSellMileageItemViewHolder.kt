/*
 * Binds one hot-sell mileage item into a card: store and profile images, store name, title,
 * discount rate, sale price and a struck-through original price. The click handler is installed
 * once in init and reads the item stored by the latest onBind, so a recycled holder reports the
 * item it currently shows. A free item switches the sale price colour and hides the discount rate
 * and arrow.
 */
package com.ralrarix.feature.mileagemarket.ui.home.hotmileage

import android.graphics.Paint
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.ItemHotSellMileageBinding

class HotSellMileageItemViewHolder(
    private val binding: ItemHotSellMileageBinding,
    private val onClickItem: (item: HotSellMileageItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind, so a tap before any bind does nothing.
     */
    private var hotSellMileageItem: HotSellMileageItem? = null

    init {
        binding.root.setOnSingleClickListener {
            hotSellMileageItem?.let {
                onClickItem(it)
            }
        }
        // The strike-through flag is ORed into the existing flags once here. onBind never resets
        // paintFlags, so the flag stays on across every rebind.
        binding.txtOriginalSellPrice.paintFlags = binding
            .txtOriginalSellPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun onBind(item: HotSellMileageItem) {
        hotSellMileageItem = item
        with(binding) {
            imgStore.setImagePathWithBaseUrl(
                imagePath = item.storeImage,
                requestOptions = RequestOptions().fitCenter()
            )
            // The placeholder and error drawables are the same image, so a missing or failed
            // profile image looks like the loading state.
            imgUserProfile.setImagePathWithBaseUrl(
                imagePath = item.profileImage,
                requestOptions = RequestOptions()
                    .optionalCircleCrop()
                    .placeholder(R.drawable.img_user_profile_placeholder)
                    .error(R.drawable.img_user_profile_placeholder)
            )
            txtStoreName.text = item.storeName
            txtSellPostTitle.text = item.getSellPostTitle()
            txtDiscountRate.text = "${item.discountRate}%"
            txtSellPrice.text = item.getSellPriceText()

            txtOriginalSellPrice.text = "${item.originalPrice.formatMoney()}원"

            // The colour is set in both branches so that a recycled holder never keeps the
            // previous item's price colour.
            val color = if(item.isFree()){
                binding.root.context.getColor(R.color.orange500)
            } else {
                binding.root.context.getColor(R.color.grey800)
            }
            txtSellPrice.setTextColor(color)

            // isInvisible keeps the views' space, so the row layout does not shift between free
            // and paid items. Both flags are reassigned on every bind.
            txtDiscountRate.isInvisible = item.isFree()
            imgDiscountArrow.isInvisible = item.isFree()
        }
    }
}
