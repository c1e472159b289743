/*
 * Folds a list of analysis entries into one usage status template by matching each entry's kind
 * label and coercing its untyped value to a number.
 */
package com.ralrarix.data.entity.response.mileagemarket.store

import com.ralrarix.domain.model.mileagemarket.MileageMarketUsageStatusTemplate

/**
 * Unknown kinds are skipped, a repeated kind keeps its last entry, and a missing kind leaves its
 * zero default.
 */
fun List<StoreMileageAnalysisResponse>.makeMileageMarketUsageStatusTemplate(): MileageMarketUsageStatusTemplate {
    var totalUserCount = 0
    var soldSalesPostCount = 0
    var averageDiscountPercentage = 0.0

    this.forEach { data ->
        when (data.usageAnalysisKind) {
            "TOTAL_USERS_COUNT" -> {
                // A Double is truncated, so 12.9 becomes 12, and any non-numeric value gives 0.
                totalUserCount = when (val value = data.value) {
                    is Int -> value
                    is Double -> value.toInt()
                    else -> 0
                }
            }
            "SOLD_SALES_POSTS_COUNT" -> {
                soldSalesPostCount = when (val value = data.value) {
                    is Int -> value
                    is Double -> value.toInt()
                    else -> 0
                }
            }
            "AVERAGE_DISCOUNT_PERCENTAGE" -> {
                // An Int such as 15 becomes 15.0, and a Double keeps its fraction.
                averageDiscountPercentage = when (val value = data.value) {
                    is Int -> value.toDouble()
                    is Double -> value
                    else -> 0.0
                }
            }
        }
    }

    return MileageMarketUsageStatusTemplate(
        passerCount = totalUserCount,
        tradeCount = soldSalesPostCount,
        discountAvg = averageDiscountPercentage
    )
}
