/*
 * Tabs of the trade history screen, each with its display label.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory

enum class UserMileageTradeTab(val text: String) {
    ALL("전체"), NOW_SALE("판매중"), SUCCESS_SALE("거래완료"),
}
