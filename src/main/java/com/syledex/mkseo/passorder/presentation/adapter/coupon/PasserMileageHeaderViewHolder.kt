/*
 * Header row of the mileage list. It shows the maximum total sellable mileage price and forwards
 * bulk-sale button taps to the listener, which may be null.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.databinding.ItemPasserMileageHeaderBinding

class PasserMileageHeaderViewHolder(
    private val binding: ItemPasserMileageHeaderBinding,
    val listener: PasserMileageListAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    init{
        // Registered once per holder. When listener is null, the tap does nothing.
        binding.btnSaleAllMileage.setOnSingleClickListener {
            listener?.onClickMileageBulkSale()
        }
    }

    fun onBind(totalSellableMileagePrice: Int,isVisibleButton: Boolean){
        // Shown when isVisibleButton is true or the total is positive. For example, a total of 0
        // with false hides it.
        binding.txtTotalMileagePrice.isVisible = isVisibleButton || totalSellableMileagePrice > 0
        binding.txtTotalMileagePrice.text = " | " + "최대 ${formatMoney(totalSellableMileagePrice)}원"

    }

}
