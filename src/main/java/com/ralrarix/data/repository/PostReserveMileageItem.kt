/*
 * Posts a reserve-kind sale for an item that is reserve-only and returns the new post's
 * identifier. Any other item gets an empty string back with no data source call. After the post,
 * PostReserveMileageItemAction runs on an IO coroutine, and the identifier is returned only once
 * that action ends.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MileageMarketRepositoryImpl.postReserveMileageItem(
    item: SaleableMileageItem,
    price: Int,
    saleItemQuantity: Int
/**mileagePostIdentifier*/
): String {
    // Callers must read an empty string as "nothing was posted".
    if (!item.isOnlyReserveItem) {
        return ""
    }
    // Coupons send a null quantity and their coupon identifier, while other kinds send the
    // quantity and a null coupon. The channel is fixed to INTERNAL here.
    val mileagePostIdentifier: String = mileageMarketDataSource
        .postSaleMileagePost(
            item.storeIdentifier,
            item.itemKind.kind,
            EnumMileageMarketSaleKind.RESERVE.state,
            price,
            if (item.itemKind != EnumMileageMarketItemKind.COUPON) saleItemQuantity else null,
            if (item.itemKind == EnumMileageMarketItemKind.COUPON) item.couponIdentifier else null,
            EnumCollectingMarketChannelKind.INTERNAL
        ).salesPostIdentifier
    // The join makes the caller wait for PostReserveMileageItemAction before it gets the
    // identifier.
    CoroutineScope(Dispatchers.IO).launch {
        PostReserveMileageItemAction(this@postReserveMileageItem)(this)
    }.join()
    return mileagePostIdentifier
}
