/*
 * Shows auto-sale discount options in a RecyclerView, using MileageAutoSaleOptionItemCallback to
 * diff them. Each new view holder receives the click listener that is current when it is created,
 * and a click then passes from the holder through that listener to the caller.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.mileagemarket.MileageAutoSaleOption
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageAutoSaleDiscountOptionBinding

class MileageAutoSaleOptionRcvAdapter :
    ListAdapter<MileageAutoSaleOption, MileageAutoSaleOptionViewHolder>(MileageAutoSaleOptionItemCallback()) {

    /**
     * Defaults to a no-op, so clicks before a listener is set do nothing.
     */
    private var clickListener: OptionClickListener = OptionClickListener { }

    fun interface OptionClickListener {
        fun onClickItem(item: MileageAutoSaleOption)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MileageAutoSaleOptionViewHolder {
        return MileageAutoSaleOptionViewHolder(
            ItemMileageAutoSaleDiscountOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            clickListener
        )
    }

    override fun onBindViewHolder(holder: MileageAutoSaleOptionViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Only holders created after this call get the new listener, because onCreateViewHolder hands
     * each holder the listener it has at that moment. Call this before the list is submitted.
     */
    fun setOptionClickListener(l: OptionClickListener) {
        clickListener = l
    }


}
