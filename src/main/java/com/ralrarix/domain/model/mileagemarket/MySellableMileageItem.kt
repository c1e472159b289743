/*
 * Holds one store's sellable mileage and builds the card's text from it: a title made by the item
 * kind, a price in won, and a button label.
 */
package com.ralrarix.domain.model.mileagemarket

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.util.formatMoney

data class MySellableMileageItem(
    val storeIdentifier: String = "",
    val storeImage: String = "",
    val storeName: String = "",

    val itemKind: EnumMileageMarketItemKind,
    val saleKind: EnumMileageMarketSaleKind,
    val sellableItemAmount: Int = 0,
    val expectedPrice: Int = 0,
    val originalPricePerQuantity: Int
) {
    /**
     * Computed on each read from the amount and the per-quantity price.
     */
    val postTitle: String
        get() = this.itemKind.getMileagePostTitle(
            this.sellableItemAmount, this.originalPricePerQuantity
        )

    // Prices below 100 are shown as zero.
    val sellPriceTitle: String
        get() = if (this.expectedPrice < 100) "0원" else "${this.expectedPrice.formatMoney()}원"

    /**
     * The when is exhaustive, so a new sale kind must get a label here before this compiles.
     */
    val sellableCardButtonText: String
        get() = when (this.saleKind) {
            EnumMileageMarketSaleKind.SALE -> "바로판매"
            EnumMileageMarketSaleKind.FREE -> "무료나눔"
            EnumMileageMarketSaleKind.RESERVE -> "예약판매"
        }
}
