/*
 * Shows the mileage market banner. It sets two fixed lines of text, draws one phrase in each in
 * the orange extra-bold 16dp style, and reports card taps to the adapter's listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.banner

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemMileageMarketSmallBannerBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class MileageMarketSmallBannerViewHolder(
    private val binding: ItemMileageMarketSmallBannerBinding,
    private val listener: OrderTabSmallBannerAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener can be null, and then taps do nothing.
        binding.cardBanner.setOnSingleClickListener {
            listener?.onClickMileageMarketBanner()
        }
    }

    fun onBind() {
        binding.txtString1.setMultipleStyledText("안 쓰는 적립 버리지 말고", arrayOf("안 쓰는 적립"), textAppearance = R.style.Nanum_extraB_16dp, color = R.color.orange500)
        binding.txtString2.setMultipleStyledText("현금으로 바꾸세요", arrayOf("현금"), textAppearance = R.style.Nanum_extraB_16dp, color = R.color.orange500)
    }
}
