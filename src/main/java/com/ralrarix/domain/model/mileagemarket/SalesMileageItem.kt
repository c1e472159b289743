/*
 * Holds one mileage market sale listing with its prices, stock, item and sale kinds, and sale
 * state. Both status checks read only mileageSaleState; quantity is never consulted.
 */
package com.ralrarix.domain.model.mileagemarket

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageSaleState

data class SalesMileageItem(
    val identifier: String,
    val userIdentifier: String,
    val title: String,
    val originalPrice: Int,
    val salesPrice: Int,
    val discountPercentage: Int,
    val quantity: Int,
    val mileageItemKind: EnumMileageMarketItemKind,
    val mileageSaleKind: EnumMileageMarketSaleKind,
    val mileageSaleState: EnumMileageSaleState,
    val profileImage: String,
) {
    /**
     * Only SUCCESS_SALE counts as sold out; every other state returns false, including the deleted
     * ones.
     */
    fun isSoldOut(): Boolean {
        return mileageSaleState == EnumMileageSaleState.SUCCESS_SALE
    }
    // Relies on the declaration order of EnumMileageSaleState: all states from CANCEL_SALE up to AUTO_DELETE_USER_WITHDRAW mean the post is deleted
    fun isPostDelete(): Boolean {
      // The range compares enum declaration order and includes both end states.
      return mileageSaleState in EnumMileageSaleState.CANCEL_SALE..EnumMileageSaleState.AUTO_DELETE_USER_WITHDRAW
    }
}
