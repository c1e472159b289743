/*
 * Referral keys naming where a pass money flow was entered from, such as an order payment, a
 * reorder payment or a deep link.
 */
package com.ralrarix.domain.enumset.passmoney

enum class EnumPassMoneyReferral(val key: String) {
    FROM_IM_PASSER("iampassor"),
    FROM_ORDER_PASSMONEY_PAYMENT("order_passmoney_payment"),
    FROM_REORDER_PASSMONEY_PAYMENT("reorder_passmoney_payment"),
    FROM_DEEPLINK("deeplink"),
    FROM_PASSBANK("passbank"),
    FROM_MYCARD("mycard"),
}
