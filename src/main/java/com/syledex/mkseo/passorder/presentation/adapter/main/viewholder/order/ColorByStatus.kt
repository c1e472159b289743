/*
 * Picks the colour set for an order-history card from the order's numeric status, and supplies
 * Android colour resource ids for the card background, text, buttons, mileage block and divider.
 * getColorByOrderStatus tests the status against ranges of Config.OrderStatus values in a fixed
 * order, and the first match wins.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main.viewholder.order

import com.ralrarix.domain.model.order.Order
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config

enum class ColorByStatus(
    /**
     * 주문 내역 아이템 카드 배경 색상
     */
    val card: Int,
    val normalTextColor: Int,
    val accentTextColor: Int,
    /**
     * 주문 내역 아이템 [수령하기]버튼 색상
     */
    val receiveButtonColor: Int,
    /**
     * 주문 내역 아이템 [더보기]버튼 색상
     */
    val btnMoreColor: Int,
    val mileageTitle: Int,
    val mileageCardBackground: Int,
    /**
     * 주문 내역 아이템 타이틀과 상세내역 사이 구분선
     */
    val divider: Int
) {
    RECEIVE(
        card = R.color.white,
        normalTextColor = R.color.grey700,
        accentTextColor = R.color.grey800,
        receiveButtonColor = R.color.grey600,
        btnMoreColor = R.color.grey700,
        mileageTitle = R.color.orange500,
        mileageCardBackground = R.color.orange200,
        divider = R.color.grey400
    ),
    IN_PROGRESS(
        card = R.color.navy500,
        normalTextColor = R.color.navy100,
        accentTextColor = R.color.white,
        receiveButtonColor = R.color.white,
        btnMoreColor = R.color.white,
        mileageTitle = R.color.white,
        mileageCardBackground = R.color.navy600,
        divider = R.color.navy600
    ),
    /**
     * Copies every RECEIVE value, so changing RECEIVE also changes cancelled cards. Enum entries
     * are built in declaration order, so RECEIVE must stay declared above this entry.
     */
    CANCELED(
        RECEIVE.card,
        normalTextColor = RECEIVE.normalTextColor,
        accentTextColor = RECEIVE.accentTextColor,
        receiveButtonColor = RECEIVE.receiveButtonColor,
        btnMoreColor = RECEIVE.btnMoreColor,
        mileageTitle = RECEIVE.mileageTitle,
        mileageCardBackground = RECEIVE.mileageCardBackground,
        divider = RECEIVE.divider
    );

    companion object {
        fun getColorByOrderStatus(order: Order): ColorByStatus? {
            // A null status throws here rather than falling through to null.
            val status = order.status!!
            // Both range ends are inclusive, and this range is tested before the in-progress
            // range.
            return if (Config.OrderStatus.timeout_cancel.value <= status && status <= Config.OrderStatus.payment_checking.value) {
                CANCELED
            } else if (Config.OrderStatus.waiting.value <= status && status <= Config.OrderStatus.cooked.value) {
                IN_PROGRESS
            } else if (status == Config.OrderStatus.receive.value) {
                RECEIVE
            } else {
                // Returned for any status outside the three checks, so callers must handle a
                // missing colour set.
                null
            }
        }
    }
}
