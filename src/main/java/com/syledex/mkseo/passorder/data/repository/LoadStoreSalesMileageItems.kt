package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.model.mileagemarket.SalesMileageItem

/**
 * A null storeId is sent as an empty string, the other arguments reach the data source
 * unchanged; each result maps to one SalesMileageItem.
 */
internal suspend fun StoreRepositoryImpl.loadStoreSalesMileageItems(
	storeId: String?,
	page: Int?,
	numberPerPage: Int?,
	sortingType: Int?,
	filters: List<Int>?
): List<SalesMileageItem> = mileageMarketDataSource.getStoreSalesMileageItems(storeId.orEmpty(), page, numberPerPage, sortingType, filters).map { it.toSalesMileageItem() }
