/*
 * Forwards every argument unchanged to the mileage market data source and maps each returned entry
 * to a summary item.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem

/**
 * The result keeps the data source's order and count.
 */
internal suspend fun StoreRepositoryImpl.loadMileageMarketStoreList(
	query: String?,
	latitude: Double?,
	longitude: Double?,
	page: Int?,
	perpage: Int?,
	filter: Int?,
	sortingType: Int?,
	maxDistance: Double?
): List<MileageMarketSummaryItem> = mileageMarketDataSource.getMileageMarketList(query, latitude, longitude, page, perpage, filter, sortingType, maxDistance).map { it.toStoreSaleMileageInfoSummaryItem() }
