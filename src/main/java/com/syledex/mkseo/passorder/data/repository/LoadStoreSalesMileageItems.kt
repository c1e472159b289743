package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.model.mileagemarket.SalesMileageItem

/**
 * Arguments, nulls included, reach the data source unchanged; each result maps to one
 * SalesMileageItem.
 */
internal suspend fun StoreRepositoryImpl.loadStoreSalesMileageItems(
	storeId: String?,
	page: Int?,
	numberPerPage: Int?,
	sortingType: Int?,
	filters: List<Int>?
): List<SalesMileageItem> = mileageMarketDataSource.getStoreSalesMileageItems(storeId, page, numberPerPage, sortingType, filters).map { it.toSalesMileageItem() }
