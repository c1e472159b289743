package com.syledex.mkseo.passorder.data.repository

/**
 * Returns only the response's salesCount; a null storeId is sent as an empty string.
 */
internal suspend fun StoreRepositoryImpl.loadStoreSalesMileageItemCount(storeId: String?): Int = mileageMarketDataSource.getStoreSalesMileageItemCount(storeId.orEmpty()).salesCount
