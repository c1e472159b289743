/*
 * Shows a bottom sheet explaining first-order pricing, with one phrase of its text highlighted,
 * and reports back through a listener. Confirm calls onConfirmClick and then dismisses. Dismissal
 * runs onDismiss, so confirming yields both callbacks in that order, while closing the sheet any
 * other way yields only onDismiss.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.feature.onehundredevent.R
import com.ralrarix.feature.onehundredevent.databinding.BottomSheetStore100PriceDiscountPriceCheckBinding

class Store100PriceDiscountPriceCheckBottomSheet :
    BaseBottomSheet<BottomSheetStore100PriceDiscountPriceCheckBinding>(
        { layoutInflater, viewGroup ->
            BottomSheetStore100PriceDiscountPriceCheckBinding.inflate(
                layoutInflater, viewGroup, false
            )
        },
        true,
    ) {

    private var priceDiscountListener: Listener? = null

    // Reached on every dismissal, including the one triggered by the confirm button.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        priceDiscountListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Says the first cup gets the first-order discount and later cups the regular price; each
        // "정상 판매 가격" phrase is drawn bold and orange.
        binding.tvContent.setMultipleStyledText(
            fullText = "첫 잔은 ‘첫 주문 할인’이 적용된 금액으로 제공해 드려요!\n두 번째 잔부터는 메뉴의 정상 판매 가격으로 적용됩니다.",
            textsToStyle = arrayOf("정상 판매 가격"),
            textAppearance = R.style.Nanum_bold_14dp,
            color = R.color.orange500,
        )
    }

    // The super call keeps whatever click handling the base sheet sets up before the confirm
    // button is wired.
    override fun initSetClickEvent() {
        super.initSetClickEvent()

        binding.btnConfirm.setOnClickListener {
            priceDiscountListener?.onConfirmClick()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        priceDiscountListener = listener
    }

    interface Listener {
        fun onConfirmClick()
        fun onDismiss()
    }
}
