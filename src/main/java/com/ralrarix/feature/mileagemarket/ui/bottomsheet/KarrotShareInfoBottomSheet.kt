/*
 * Shows a fixed information bottom sheet with a title, an image and one confirm button.
 * setBottomSheetView runs the base setup first and then fills the title and image.
 * initSetClickEvent wires the button to report ok to the optional listener and close the sheet
 * immediately.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet

import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetKarrotShareInfoBinding

class KarrotShareInfoBottomSheet : BaseBottomSheet<BottomSheetKarrotShareInfoBinding>(
    inflate = { inflater, group -> BottomSheetKarrotShareInfoBinding.inflate(inflater, group, false) }, isExpanded = true
) {
    override fun setBottomSheetView() {
        super.setBottomSheetView()
        binding.txtTitle.apply {
            // The highlight color comes from core_ui's R, which is imported here, not from the
            // feature module's R.
            setMultipleHighlightedText(
                fullText = "당근에 적립 나눔하면\n최대 500원 쿠폰 무제한으로 드려요",
                textsToHighlight = arrayOf("최대 500원 쿠폰"),
                color = R.color.orange500
            )
        }
        binding.ivImage.setImagePathWithBaseUrl("collecting-market/contents/carrot-free-coupon-png.png", null)
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()
        binding.btnConfirm.setOnSingleClickListener {
            clickListener?.setClickOk(this)
            // runCatching keeps a failing dismissNow from throwing out of the click handler.
            runCatching { dismissNow() }
        }
    }
}
