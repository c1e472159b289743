/*
 * Bottom sheet with recharge and skip buttons and a "skip today" checkbox. Each button passes the
 * checkbox state to the event listener and then dismisses the sheet. If no listener was set, a tap
 * only dismisses.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.sheet

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.syledex.mkseo.passorder.databinding.SheetPassmoneyCardRechargeNoticeBinding

class PassMoneyCardRechargeNoticeBottomSheet : BaseBottomSheet<SheetPassmoneyCardRechargeNoticeBinding>(
        { inflater, container -> SheetPassmoneyCardRechargeNoticeBinding.inflate(inflater, container, false) },
    ) {
    private var eventListener: PassMoneyCardRechargeNoticeEvent? = null

    override fun initSetClickEvent() {
        super.initSetClickEvent()
        with(binding) {
            btnRecharge.setOnClickListener {
                eventListener?.onClickRecharge(chbSkipToday.isChecked)
                dismiss()
            }

            btnSkip.setOnClickListener {
                eventListener?.onClickSkip(binding.chbSkipToday.isChecked)
                dismiss()
            }
        }
    }

    // Returns this, so the call can be chained on a new sheet before it is shown.
    fun setEventListener(listener: PassMoneyCardRechargeNoticeEvent): PassMoneyCardRechargeNoticeBottomSheet {
        this.eventListener = listener
        return this
    }

    interface PassMoneyCardRechargeNoticeEvent {
        fun onClickRecharge(isSkipToday: Boolean)

        fun onClickSkip(isSkipToday: Boolean)
    }

    companion object {
        const val CARD_RECHARGE_BOTTOM_SHEET = "passmoney_card_recharge_notice"
    }
}
