/*
 * Wraps store groups with an optional error code; by default the code is null and the list is
 * empty.
 */
package com.ralrarix.domain.model.event

data class NearReceiptEventStoreGroupWrapper(
    val errorCode: Int? = null,
    val result: List<NearReceiptEventStoreGroup> = emptyList()
)
