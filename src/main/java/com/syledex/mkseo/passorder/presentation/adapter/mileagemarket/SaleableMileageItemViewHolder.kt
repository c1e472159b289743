/*
 * Renders one saleable mileage row: a headline joining the category with a kind-specific amount,
 * bulk-mode price and discount labels, a selection check mark and a category header. The header is
 * hidden when the previous row has the same category, so rows must arrive grouped by category for
 * each group to get one header. The bound item is kept in _item so the click listener installed at
 * construction reports the item currently shown and its adapter position.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.domain.model.mileagemarket.EnumMileageItemCategory
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemSelectSaleableMileageBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.util.formatMoney
import kotlin.math.roundToInt

class SaleableMileageItemViewHolder(
    private val binding: ItemSelectSaleableMileageBinding,
    private val itemListener: SaleableMileageItemAdapter.SaleableMileageItemListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so the click handler ignores taps before then.
     */
    private var _item: SaleableMileageItem? = null

    init {
        binding.cardSalesMileageItem.setOnSingleClickListener {
            _item?.let {
                itemListener?.onClickSaleableItem(it, position = bindingAdapterPosition)
            }
        }
    }


    fun onBind(prevItem: SaleableMileageItem? = null, item: SaleableMileageItem) {


        binding.item = item
        _item = item

        binding.txtMileage.text = StringBuilder().apply {
            append(when(item.itemCategory) {
                EnumMileageItemCategory.DEADLINE -> "나눔가능"
                EnumMileageItemCategory.NOW_SALE -> "판매가능"
                EnumMileageItemCategory.RESERVE_SALE -> "예약가능"
            })

            append(" ")

            // The category picks which count is shown. Coupons ignore this count and always read
            // as one coupon at originalPrice.
            val availableCount = when (item.itemCategory) {
                EnumMileageItemCategory.DEADLINE -> item.forFreeCount
                EnumMileageItemCategory.NOW_SALE -> item.availableCount
                EnumMileageItemCategory.RESERVE_SALE -> item.reserveCount
            }

            when (item.itemKind) {
                EnumMileageMarketItemKind.COUPON -> {
                    append("${item.originalPrice.formatMoney()}원 쿠폰 1개")
                }
                EnumMileageMarketItemKind.POINT -> {
                    append("포인트 ${availableCount.formatMoney()}P")
                }
                EnumMileageMarketItemKind.STAMP -> {
                    append("스탬프 ${availableCount.formatMoney()}개")
                }
            }

        }
        with(binding) {
            txtExpectedSalesPrice.text = "${item.bulkExpectedPrice.formatMoney()}원"

            // A bulk price of 0 shows as a free giveaway before the rate is checked. Otherwise
            // the rate is rounded to a whole percent, so 0.29 shows "29%".
            txtDiscountPercentage.text = if (item.bulkExpectedPrice == 0) {
                "무료나눔"
            } else {
                if (item.discountRateInBulkMode == 0.0) {
                    "할인안함"
                } else {
                    "${(item.discountRateInBulkMode * 100).roundToInt()}%"
                }
            }

            txtDiscountPercentage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (item.bulkExpectedPrice < 100) {
                    null
                } else {
                    getDrawable(R.drawable.ic_arrow_bottom)
                },
                null
            )

            // Both price labels are filled in above whatever the mode, and are only hidden here
            // when bulkMode is off.
            txtExpectedSalesPrice.visibility = if (item.bulkMode) View.VISIBLE else View.GONE
            txtDiscountPercentage.visibility = if (item.bulkMode) View.VISIBLE else View.GONE

            imgCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE

            txtCategory.text = item.itemCategory.title

            // prevItem is null for the first row, so its header always shows. Later rows show it
            // only where the category changes from the row before.
            txtCategory.visibility =  if (prevItem?.itemCategory == item.itemCategory) View.GONE else View.VISIBLE
        }
    }
}
