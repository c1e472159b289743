/*
 * Holds two usage counts and an average discount, all defaulting to zero.
 */
package com.ralrarix.domain.model.mileagemarket

data class MileageMarketUsageStatusTemplate(
    val passerCount: Int = 0,
    val tradeCount: Int = 0,
    val discountAvg: Double = 0.0
)
