/*
 * Builds preset option lists of tenth-step discount rates, ordered from highest to lowest, with
 * one rate marked as selected.
 */
@file:JvmName("MileageAutoSaleOptionKt")

package com.ralrarix.domain.model.mileagemarket

import java.math.BigDecimal

/**
 * Returns 10 options, from 1.0 down to 0.1. If defaultOptionRate is not a tenth, no option is
 * selected.
 */
fun getMileageAutoSaleOptionDefaultList(defaultOptionRate: Double = 0.5): MutableList<MileageAutoSaleOption> {
    val result = mutableListOf<MileageAutoSaleOption>()
    for (i in 10 downTo 1) {
        // Dividing decimals yields exact tenths, such as 3/10 giving 0.3, so the equality check
        // against the rate matches.
        val discountRate = BigDecimal(i.toString()).divide(BigDecimal("10.0")).toDouble()
        result.add(
            MileageAutoSaleOption(
                discountRate = discountRate,
                isSelected = discountRate == defaultOptionRate
            )
        )
    }
    return result
}

fun getBulkSaleDiscountChipList(): MutableList<MileageAutoSaleOption> {
    val result = mutableListOf<MileageAutoSaleOption>()
    // This list also includes 0.0, for 11 chips, and 0.5 is always selected.
    for (i in 10 downTo 0) {
        val discountRate = BigDecimal(i.toString()).divide(BigDecimal("10.0")).toDouble()
        result.add(
            MileageAutoSaleOption(
                discountRate = discountRate,
                isSelected = discountRate == 0.5
            )
        )
    }
    return result
}
