/*
 * Models a store-hosted event; maxDiscountText shows the text of the highest-maxDiscount discount,
 * or empty when discounts is null or empty.
 */
package com.ralrarix.domain.model.event.storehosted

import com.ralrarix.core.common.util.formatMoney
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

/**
 * 자체 진행 이벤트
 */
@Serializable
data class StoreHostedEventModel(
    val kind: String,
    val discounts: List<StoreHostedEventDiscount>?,
    val maxAmount: Int
) {

    /**
     * 할인 정보 (금액 또는 비율)
     */
    @Serializable
    data class StoreHostedEventDiscount(
        val amount: Int?,
        val percentage: Double?
    ) {
        /**
         * Amount wins when set; a percentage fraction is scaled to points and truncated, e.g.
         * 0.155 gives 15.
         */
        val maxDiscount = amount ?: ((percentage ?: 0.0) * 100).toInt()
        val discountText = when {
            amount != null -> {
                "${formatMoney(amount)}원"
            }

            // Rounds rather than truncates, so 0.155 shows as 16%.
            percentage != null -> {
                "${formatMoney((percentage * 100).roundToInt())}%"
            }

            else -> {
                null
            }
        }
    }

    /**
     * 최대 할인 표시 문구
     */
    val maxDiscountText: String = discounts?.maxByOrNull { it.maxDiscount }?.discountText ?: ""
}
