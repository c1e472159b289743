/*
 * Carries auto-charge settings, balance and payment source, and decides whether an order needs a
 * pass money recharge.
 */
package com.ralrarix.domain.model.passmoney

import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel
import java.util.Date

data class AutoChargeInfo(
    val isAutoCharge: Boolean,
    val passmoneyAmount: Int,     // 패스머니 잔액
    val rechargeBaseAmount: Int,  // 충전 기준 금액
    val chargePrice: Int,         // 충전 금액
    val date: Date?,
    val bankCode: String?,
    val card: PassmoneyChargeCardModel? = null
) {
    fun checkNecessaryChargePassmoney(orderPrice: Int): Boolean {
        if (!isAutoCharge) return false
        // Example: balance 10000, order 7000 and base 5000 leave 3000, which is at or below 5000,
        // so it returns true.
        return (passmoneyAmount - orderPrice) <= rechargeBaseAmount
    }
}
