/*
 * Registers the selected mileage and coupon items for bulk sale in one data source call, then sets
 * the user's sold-mileage property and waits for that update before returning.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//마일리지 일괄 판매 등록
suspend fun MileageMarketRepositoryImpl.saleBulkMileage(
    mileageItemList: List<SaleableMileageItem>,
    couponItemList: List<SaleableMileageItem>
) {
    val mileage = mileageItemList.filter {
        it.isSelected
    }

    val coupon = couponItemList.filter {
        it.isSelected
    }

    // Mileage items come before coupon items in the combined list.
    val totalStoreName = mutableListOf<SaleableMileageItem>()
    totalStoreName.addAll(mileage)
    totalStoreName.addAll(coupon)

    mileageMarketDataSource.postMileageBulkSale(totalStoreName)

    //판매 데이터 추가 후, 정보 업데이트를 위해. (마일리지)
    val updateProfileJob = CoroutineScope(Dispatchers.IO).launch {
        // Any exception from setting the property is swallowed, so it cannot fail the already
        // posted sale.
        runCatching {
            firebaseUserPropertyManager.setUserSoldMileageProperty(true)
        }
    }

    updateProfileJob.join()
}
