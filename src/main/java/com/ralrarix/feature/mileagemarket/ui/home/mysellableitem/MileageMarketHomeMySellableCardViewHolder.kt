/*
 * Binds one sellable mileage item into a card and forwards sell-button taps to the listener along
 * with the item bound last. The handler is set once in init, and onBind only swaps the stored item
 * and refreshes the store image, name, post title, price text and button label. As a result, a
 * recycled holder always reports its current item.
 */
package com.ralrarix.feature.mileagemarket.ui.home.mysellableitem

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.feature.mileagemarket.databinding.ItemSellableMileageCardBinding

class MileageMarketHomeMySellableCardViewHolder(
    private val binding: ItemSellableMileageCardBinding,
    private val onClickListener: MileageMarketHomeMySellableCardRcvAdapter.OnClickSellButtonListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null before the first bind, so a tap on the sell button before then is ignored.
     */
    private var mySellableItem: MySellableMileageItem? = null

    init {
        binding.btnSell.setOnSingleClickListener {
            mySellableItem?.let {
                onClickListener.onClick(it)
            }
        }
    }

    fun onBind(item: MySellableMileageItem) {
        mySellableItem = item
        with(binding) {
            imgStore.setImagePathWithBaseUrl(
                imagePath = item.storeImage,
                requestOptions = RequestOptions().fitCenter()
            )
            txtStoreName.text = item.storeName
            txtSellPostTitle.text = item.postTitle
            txtSellPrice.text = item.sellPriceTitle
            btnSell.setBtnText(item.sellableCardButtonText)
        }
    }
}
