package com.ralrarix.data.value

/**
 * TOUCH_ORDER_HISTORY_PASSMONEY_BNR shortens "banner" only in its name; its string spells out
 * "banner".
 */
object GAPassMoneyValue {

    /** 홈>나의주문>패스머니 적립금 자동충전 완료 페이지 (기본적립금 포함) **/
    const val VIEW_PASSMONEY_AUTO_CHARGE_COMPLETE = "view_passmoney_auto_charge_complete"

    /** 패스머니 적립금 자동충전 완료 페이지 진입경로 **/
    const val ref_passmoney_auto_charge_complete = "passmoney_auto_charge_complete"

    /** 홈-나의주문>패스머니 적립금 환불 **/
    const val TOUCH_PASSMONEY_REFUND_OK_BTN_RELEASE = "touch_passmoney_refund_ok_btn_release"

    /** 홈-나의주문>패스머니 적립금 환불 완료 **/
    const val VIEW_PASSMONEY_RELEASE_COMPLETE = "view_passmoney_release_complete"

    /** 홈-나의주문>패스머니 적립금 취소 **/
    const val TOUCH_PASSMONEY_CANCEL_OK_BTN_RELEASE = "touch_passmoney_cancel_ok_btn_release"

    /** 패스머니 적립금 취소 진입경로 **/
    const val ref_cart = "cart"
    /**
     * Together with ref_cart this is listed as an entry path for the cancellation; neither string
     * starts with "ref_".
     */
    const val ref_i_am_passor_profile_edit = "i_am_passor_profile_edit"

    /** 거래내역 상단 배너 **/
    const val TOUCH_ORDER_HISTORY_PASSMONEY_BNR = "touch_order_history_passmoney_banner"

    /** [나의 파슬] 전자영수증 발급 설정 페이지 **/
    const val view_passmoney_receipt_setting = "view_passmoney_receipt_setting"

}
