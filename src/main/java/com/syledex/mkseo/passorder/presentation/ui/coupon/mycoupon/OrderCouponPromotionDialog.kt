/*
 * Shows a coupon promotion notice dialog that styles its close button white and passes both taps
 * to the optional click listener: close reports cancel, the event button reports ok.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

import android.content.Context
import com.ralrarix.core_ui.base.BaseDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogOrderCouponPromotionBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 내 쿠폰 사용 프로모션 이벤트 안내 다이얼 로그
 */
class OrderCouponPromotionDialog(context: Context) :
    BaseDialog<DialogOrderCouponPromotionBinding>(DialogOrderCouponPromotionBinding::inflate, context, false) {
    override fun initView() {

        binding.apply {
            btnClose.apply {
                setBtnTextColor(R.color.white)
                setIconTintColor(R.color.white)
            }
        }
    }

    override fun setClickEvent() {
        binding.apply {
            btnClose.setOnSingleClickListener {
                // clickListener is nullable, so with no listener set the tap does nothing, and
                // this method never dismisses the dialog itself.
                clickListener?.setClickCancel(this@OrderCouponPromotionDialog)
            }

            btnGoToEvent.setOnSingleClickListener {
                clickListener?.setClickOk(this@OrderCouponPromotionDialog)
            }
        }
    }
}
