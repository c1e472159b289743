/*
 * Picks the sale kind from the item's category and registers the post through
 * mileageMarketDataSource. It returns the post identifier, or an empty string when a bundled
 * NOW_SALE post is made. On every postSaleMileagePost path, coupons send a null quantity and their
 * coupon identifier, and other kinds send the quantity with no coupon.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.EnumMileageItemCategory
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem

/**
 * 상태별 판매등록
 */
suspend fun MileageMarketRepositoryImpl.postSaleMileageItemSingle(
    item: SaleableMileageItem,
    price: Int,
    channelKind: EnumCollectingMarketChannelKind,
    saleItemQuantity: Int,
    isContainFreeItem: Boolean,
    isContainReserveItem: Boolean,
    otherMileage: SaleableMileageItem?,
): String {
    // This when is an expression with no else branch, so the compiler requires it to cover every
    // EnumMileageItemCategory value. Adding a category means adding a branch here.
    return when (item.itemCategory) {
        //즉시양도 등록
        EnumMileageItemCategory.NOW_SALE -> {
            // If either the free flag or the reserve flag is set, the item is posted together with
            // otherMileage in one call. channelKind is not passed on this path.
            if (isContainFreeItem || isContainReserveItem) {
                mileageMarketDataSource.postMileageSingleItem(
                    item,
                    price,
                    saleItemQuantity,
                    otherMileage,
                    isContainFreeItem,
                    isContainReserveItem,
                )
                // postMileageSingleItem's result is dropped, so this path returns an empty string
                // instead of an identifier.
                return ""
            } else
                mileageMarketDataSource
                    .postSaleMileagePost(
                        item.storeIdentifier,
                        item.itemKind.kind,
                        EnumMileageMarketSaleKind.SALE.state,
                        price,
                        if (item.itemKind != EnumMileageMarketItemKind.COUPON) saleItemQuantity else null,
                        if (item.itemKind == EnumMileageMarketItemKind.COUPON) item.couponIdentifier else null,
                        channelKind
                    ).salesPostIdentifier
        }

        // The caller's price and channelKind are sent unchanged with the RESERVE sale kind.
        EnumMileageItemCategory.RESERVE_SALE ->
            mileageMarketDataSource
                .postSaleMileagePost(
                    item.storeIdentifier,
                    item.itemKind.kind,
                    EnumMileageMarketSaleKind.RESERVE.state,
                    price,
                    if (item.itemKind != EnumMileageMarketItemKind.COUPON) saleItemQuantity else null,
                    if (item.itemKind == EnumMileageMarketItemKind.COUPON) item.couponIdentifier else null,
                    channelKind
                ).salesPostIdentifier

        // The DEADLINE category posts with the FREE sale kind and always sends a price of 0. For
        // example, a price argument of 5000 still goes out as 0.
        EnumMileageItemCategory.DEADLINE ->
            mileageMarketDataSource
                .postSaleMileagePost(
                    item.storeIdentifier,
                    item.itemKind.kind,
                    EnumMileageMarketSaleKind.FREE.state,
                    0,
                    if (item.itemKind != EnumMileageMarketItemKind.COUPON) saleItemQuantity else null,
                    if (item.itemKind == EnumMileageMarketItemKind.COUPON) item.couponIdentifier else null,
                    channelKind
                ).salesPostIdentifier
    }
}
