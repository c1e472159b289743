/*
 * Binds a sales item into the validity row. It hands the whole item to the data-binding variable,
 * then overwrites the title with a label built from the item's kind, formatting point quantities
 * and coupon prices as money.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.databinding.ItemMileageValidityBinding

class MileageValidityItemViewHolder(
    private val binding: ItemMileageValidityBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: MileagePostItem.SalesItem) {
        binding.item = item
        // Kinds other than the three listed get an empty title. Stamps show the raw quantity
        // without money formatting.
        binding.txtTitle.text = when (item.itemKind) {
            EnumMileageMarketItemKind.POINT -> {
                "포인트 ${item.quantity.formatMoney()}P"
            }
            EnumMileageMarketItemKind.STAMP -> {
                "스탬프 ${item.quantity}개"
            }
            EnumMileageMarketItemKind.COUPON -> {
                "${item.couponPrice.formatMoney()}원 쿠폰"
            }
            else -> ""
        }
    }
}
