/*
 * Reports whether a store appears in search results, decoded from the JSON key "exists".
 */
package com.ralrarix.data.entity.response.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseIsStoreInSearchResult(
	@SerialName("exists")
	val isExist: Boolean
)
