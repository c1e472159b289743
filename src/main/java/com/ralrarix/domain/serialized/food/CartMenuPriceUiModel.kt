/*
 * Holds one cart line's original, discounted and deposit totals, and two lines combine with plus
 * by adding each field separately.
 */
package com.ralrarix.domain.serialized.food

data class CartMenuPriceUiModel(
    val originalPrice: Int = 0,     // 가격(옵션 포함)
    val discountedPrice: Int = 0,   // 할인(옵션 포함)
    val depositPrice: Int = 0       // 보증금(컵옵션)
) {
    /**
     * True whenever the two totals differ.
     */
    val isDiscounted get() = originalPrice != discountedPrice

    operator fun plus(other: CartMenuPriceUiModel): CartMenuPriceUiModel {
        return CartMenuPriceUiModel(
            this.originalPrice + other.originalPrice,
            this.discountedPrice + other.discountedPrice,
            this.depositPrice + other.depositPrice,
        )
    }
}
