/*
 * Process-wide mutable strings, each starting empty; callers set and read them directly, and
 * nothing here synchronizes or resets them.
 */
package com.ralrarix.core.common.ga

object GlobalReferralValue {
    var SALE_MILEAGE_REF = ""

    var VIEW_MY_POINT_STAMP_REF = ""

    var VIEW_MILEAGE_USER_STORE_REF = ""

    var VIEW_COLLECTING_TRADE_HISTORY_REF =
        ""

    var VIEW_CMARKET_AUTO_SELL_SETTING =
        ""

    var VIEW_PBANK = ""
}
