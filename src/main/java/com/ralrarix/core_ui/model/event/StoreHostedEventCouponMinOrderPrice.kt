/*
 * Wraps a minimum order amount and shows it as text through formatMoney.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core.common.util.formatMoney

data class StoreHostedEventCouponMinOrderPrice(val price: Int) {
    override fun toString(): String = formatMoney(price)
}
