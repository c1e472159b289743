/*
 * Groups store summaries at one coordinate into a marker with a focused store.
 */
package com.ralrarix.domain.model.event.receiptevent.store

data class ReceiptEventStoreMarker(
	var stores: List<ReceiptEventStoreSummary> = emptyList(),
	val latitude: Double = 0.0,
	val longitude: Double = 0.0,
	var focusedStore: ReceiptEventStoreSummary? = stores.firstOrNull()
) {
	/**
	 * Set once at construction; later reassigning stores leaves it unchanged.
	 */
	val firstStore: ReceiptEventStoreSummary? = stores.firstOrNull()
	
	// 위도와 경도로 마커의 식별자를 만든다.
	val identifier get() = "${latitude} : ${longitude}"
}
