/*
 * Lists the user's sellable mileage items as cards, diffing submitted lists with
 * MySellableMileageItemDiffUtilCallback. Each view holder receives the sell-button listener that
 * is current when it is created.
 */
package com.ralrarix.feature.mileagemarket.ui.home.mysellableitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.feature.mileagemarket.databinding.ItemSellableMileageCardBinding

class MileageMarketHomeMySellableCardRcvAdapter : ListAdapter<MySellableMileageItem, MileageMarketHomeMySellableCardViewHolder>(
    MySellableMileageItemDiffUtilCallback()
) {

    /**
     * The default no-op keeps taps harmless until setOnClickSellButtonListener is called. Holders
     * created before that call keep this no-op.
     */
    private var clickListener: OnClickSellButtonListener =  object : OnClickSellButtonListener {
        override fun onClick(item: MySellableMileageItem) {}
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MileageMarketHomeMySellableCardViewHolder {
        val binding = ItemSellableMileageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MileageMarketHomeMySellableCardViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: MileageMarketHomeMySellableCardViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    /**
     * Set this before holders are created, because existing holders keep the listener they were
     * built with.
     */
    fun setOnClickSellButtonListener(l: OnClickSellButtonListener) {
        clickListener = l
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnClickSellButtonListener {
        fun onClick(item: MySellableMileageItem)
    }
}
