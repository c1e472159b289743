/*
 * Loads stores for the given event kind from one of three data source calls and wraps the
 * resulting list in a PageWrapper with a flag computed from its size.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.serialized.store.ResponseStoreSummary

/** 주변에 위치한 점포의 내용을 요청합니다. */
internal suspend fun StoreRepositoryImpl.loadEventStores100(
	enumEventStore: EnumEventStore, franchises: List<String>?,
	latitude: Float, longitude: Float,
	radius: Int, page: Int?, perPage: Int?
): PageWrapper<List<ResponseStoreSummary>> {
	val stores = when(enumEventStore){
		EnumEventStore.STORE100_100WON_EVENT -> storeDataSource.get100EventStores(page, perPage, latitude, longitude, radius)
		// The price-discount kind makes the same call as the 100-won kind.
		EnumEventStore.STORE100_PRICE_DISCOUNT_EVENT -> storeDataSource.get100EventStores(page, perPage, latitude, longitude, radius)
		// A null or empty franchise list sends no franchise filter.
		EnumEventStore.BRAND100_EVENT -> storeDataSource.getBrand100EventStores(
			franchises.orEmpty(),
			latitude, longitude, radius, page, perPage
		)
		else -> storeDataSource.getReceiptEventStores(page, perPage, latitude, longitude, radius).data.map {
			// Receipt-event entries carry a store, and only that store is kept.
			it.store
		}
	}

	// Elvis binds tighter than '<', so 7 stores with perPage 20 gives true, and a null perPage
	// compares against 0, giving false.
	return PageWrapper(stores.size < perPage ?: 0, stores)
}
