/*
 * Request body that submits pre-store operating info, with each camelCase property written under a
 * snake_case JSON key by kotlinx.serialization.
 */
package com.ralrarix.data.entity.request.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only content may be null; the two identifiers and the kind are always required strings.
 */
@Serializable
data class RequestSubmitPreStoreInfo(
    @SerialName("advance_store_identifier")
    val advanceStoreId: String,
    @SerialName("user_identifier")
    val userId: String,
    @SerialName("operating_info_kind")
    val operatingInfoKind: String,
    @SerialName("content")
    val content: String?
)
