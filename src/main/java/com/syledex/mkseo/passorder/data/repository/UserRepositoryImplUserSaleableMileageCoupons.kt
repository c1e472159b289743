/*
 * Fetches the user's coupon-kind saleable mileage items, converts each one, and returns them
 * paired with COUPON, sorted by category.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem

internal suspend fun UserRepositoryImpl.getUserSaleableMileageCoupons(): Pair<
        EnumMileageMarketItemKind, List<SaleableMileageItem>> {

    val pointProperties =
        mileageMarketDataSource.getUserSalesMileageItemList(
            listOf(EnumMileageMarketItemKind.COUPON.kind)
        )
    val kind = EnumMileageMarketItemKind.COUPON
    // The whole fetched list goes to each conversion; sortedBy is stable, so items in the same
    // category keep their fetch order.
    return Pair(kind, pointProperties.map { item ->
        item.toSaleableMileageItem(
            pointProperties
        )
    }
        .sortedBy { it.itemCategory.ordinal })
}
