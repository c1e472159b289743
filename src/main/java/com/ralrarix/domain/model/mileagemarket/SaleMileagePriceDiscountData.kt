/*
 * One price discount option: a title, a rate and a highlight flag.
 */
package com.ralrarix.domain.model.mileagemarket

data class SaleMileagePriceDiscountData(
    val title: String = "",
    val discountRate: Float = 0.0f,
    val isHighlight: Boolean = false
)
