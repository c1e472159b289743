/*
 * Request body listing store identifiers under the serial name advance_store_identifiers.
 */
package com.ralrarix.data.entity.request.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the key is missing when decoding, the list defaults to empty.
 */
@Serializable
data class PostFindReceiptReviewEventHostsRequest(
    @SerialName("advance_store_identifiers")
    val preStoreIdentifierList: List<String> = emptyList()
)
