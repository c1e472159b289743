/*
 * Registers one saleable mileage item for sale by building one to three bulk-sale entries and
 * sending them in a single request. The paid sale entry is always first; free and reserve entries
 * follow when their flags ask for them. Every entry shares the stored user id, the item's store
 * and coupon identifiers and its kind.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.mileagemarket.bulksale.PostBulkSaleRequest
import com.ralrarix.data.entity.request.mileagemarket.bulksale.PostBulkSaleRequestBody
import com.ralrarix.data.service.mileagemarket.MileageSaleService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem

// 여러 건이 아닌 하나의 상품을 판매할 때
suspend fun postMileageSingleItemWork(
    mileageSaleService: MileageSaleService,
    item: SaleableMileageItem,
    saleQuantity: Int,
    salePrice: Int,
    containFreeMileage: Boolean,
    containReserveMileage: Boolean,
    otherMileage: SaleableMileageItem? = null
) {
    // Entries go in the order sale, free, reserve, and the codes 1, 2 and 3 mark each entry's
    // role.
    val updateMileageList = mutableListOf<PostBulkSaleRequest>()

    // 판매 상품
    updateMileageList.add(
        PostBulkSaleRequest(
            SharedPrefModule.userInfo.identifier,
            item.storeIdentifier,
            if(item.itemKind == EnumMileageMarketItemKind.COUPON) null else saleQuantity,
            salePrice,
            1, // 1 판매 2 무료 3 예적금
            item.itemKind.kind,
            item.couponIdentifier
        )
    )

    // 무료 마일리지
    if (containFreeMileage) {
        // The free entry takes the item's free count at price 0, and coupons get a null quantity
        // here too.
        updateMileageList.add(
            PostBulkSaleRequest(
                SharedPrefModule.userInfo.identifier,
                item.storeIdentifier,
                if(item.itemKind == EnumMileageMarketItemKind.COUPON) null else item.forFreeCount,
                0,
                2, // 1 판매 2 무료 3 예적금
                item.itemKind.kind,
                item.couponIdentifier
            )
        )
    }

    // 예적금
    if (containReserveMileage) {
        // If otherMileage is null, the reserve entry is skipped even with the flag set; its price
        // is otherMileage's bulk expected price and its quantity is the item's reserve count.
        if(otherMileage != null)
            updateMileageList.add(
                PostBulkSaleRequest(
                    SharedPrefModule.userInfo.identifier,
                    item.storeIdentifier,
                    if(item.itemKind == EnumMileageMarketItemKind.COUPON) null else item.reserveCount,
                    otherMileage.bulkExpectedPrice,
                    3, // 1 판매 2 무료 3 예적금
                    item.itemKind.kind,
                    item.couponIdentifier
                )
            )
    }

    val authUserToken = SharedPrefModule.authUserToken
    val requestForm = PostBulkSaleRequestBody(
        updateMileageList
    )

    // The service result is not used or returned.
    mileageSaleService.postMileageBulkSale(
        authUserToken,
        requestForm
    )
}
