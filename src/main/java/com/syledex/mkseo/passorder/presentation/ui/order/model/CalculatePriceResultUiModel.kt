/*
 * Holds the outcome of a cart price calculation: the integrated menu price plus the total price,
 * the cup deposit and each kind of discount as Int amounts.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.model

import com.ralrarix.domain.serialized.food.CartMenuPriceUiModel

data class CalculatePriceResultUiModel(
    val integratedPrice: CartMenuPriceUiModel,
    val totalPrice: Int,
    val totalCupDeposit: Int,
    val totalTakeOutOffPrice: Int,
    val totalPassorderOffPrice: Int,
    val totalStore100OneHundredDealOffPrice: Int,
    val totalBrand100OffPrice: Int,
    val totalStoreHostedEventDiscount: Int,
    val totalStore100PriceDiscountOffPrice: Int
)
