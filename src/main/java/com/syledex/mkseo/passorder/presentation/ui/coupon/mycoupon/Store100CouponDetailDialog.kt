/*
 * Fills a first-order coupon detail popup from the event type given at construction.
 * PRICE_DISCOUNT_MENU gets its own image, titles and three cautions, with the fourth caution row
 * hidden. Any other type gets the 100-won coupon image and four cautions. The binding is inflated
 * from the layout through DataBindingUtil, and the close button only dismisses the dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogStore100RenewalCouponBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 100원 이벤트 쿠폰 상세 팝업
 */
class Store100CouponDetailDialog(
    context: Context,
    private val store100EventType: Store100EventType,
) : BaseDialog<DialogStore100RenewalCouponBinding>(
    { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_store_100_renewal_coupon, null, false) },
    context
) {
    override fun initView() {
        binding.apply {
            // This is an equality check against one constant, so every other enum value falls to
            // the else branch.
            if(store100EventType== Store100EventType.PRICE_DISCOUNT_MENU){
                imgCoupon.setImageResource(R.drawable.img_store_100_price_discount)
                txtSaleTitle.text = "첫 주문 쿠폰"
                txtCouponSubTitle.text = "전 메뉴 최대 98% 할인"
                txtStore100Caution1.text ="첫 주문 이벤트 대상은 패스오더로 주문한 이력이 단 한번도 없는 사람입니다."
                txtStore100Caution2.text = "이벤트 메뉴는 1인 당 1잔만 구매 가능합니다."
                txtStore100Caution3.text = "이벤트 매장의 메뉴판에서 ♥100원♥ 메뉴 혹은 " +
                        "‘첫 주문 할인’ 진행 중인 메뉴를 선택해 주세요!"
                // This branch fills only three cautions, so the fourth caution's dot, text and
                // txtDummy4 are hidden together to leave no empty fourth bullet.
                dotStore100Caution4.isVisible = false
                txtStore100Caution4.isVisible = false
                txtDummy4.isVisible = false
            }else {
                imgCoupon.setImageResource(R.drawable.img_store_100_renewal_coupon)
                txtSaleTitle.text = "첫 주문 100원 쿠폰"
                txtCouponSubTitle.text = "이벤트 대상 매장에서 사용 가능"
                txtStore100Caution1.text ="아메리카노 100원 이벤트 대상은 패스오더로 주문한 이력이 단 한 번도 없는 사람입니다(핸드폰 번호 기준)"
                txtStore100Caution2.text = "메뉴판에서 ♥100원♥에 판매 중인 메뉴를 선택해 주세요!"
                txtStore100Caution3.text = "해당 메뉴는 생에 첫 주문 시에만 100원에 구매할 수 있습니다"
                // This branch never sets the fourth row's visibility, so that row keeps whatever
                // visibility the layout gives it.
                txtStore100Caution4.text = "이벤트 메뉴는 1인당 1잔만 구매 가능합니다"
            }

        }
    }

    override fun setClickEvent() {
        binding.apply {
            btnClose.setOnSingleClickListener {
                // Closing dismisses directly and does not report to any click listener.
                this@Store100CouponDetailDialog.dismiss()
            }
        }
    }
}
