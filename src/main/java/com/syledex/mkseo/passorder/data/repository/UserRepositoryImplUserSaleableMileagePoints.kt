/*
 * Fetches point and stamp items in one request, converts each one, and returns them paired with
 * POINT, sorted by category.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem

internal suspend fun UserRepositoryImpl.getUserSaleableMileagePoints(): Pair<
        EnumMileageMarketItemKind, List<SaleableMileageItem>> {

    val pointProperties =
        mileageMarketDataSource.getUserSalesMileageItemList(
            listOf(
                EnumMileageMarketItemKind.POINT.kind,
                EnumMileageMarketItemKind.STAMP.kind
            )
        )
    // The pair is tagged POINT alone, while the list may also hold STAMP-kind items.
    val kind = EnumMileageMarketItemKind.POINT
    // Sorting follows itemCategory enum declaration order and is stable, so ties keep their fetch
    // order.
    return Pair(kind, pointProperties.map { item ->
        item.toSaleableMileageItem(
            pointProperties
        )
    }
        .sortedBy { it.itemCategory.ordinal })
}
