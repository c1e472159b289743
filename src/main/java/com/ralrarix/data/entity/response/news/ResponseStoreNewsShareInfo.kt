/*
 * Decodes one store news share record from JSON, renaming its snake_case keys onto shorter
 * property names.
 */
package com.ralrarix.data.entity.response.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
data class ResponseStoreNewsShareInfo(
    @SerialName("identifier") val id: String,
    val url: String, // 공유 URL
    @SerialName("store_news_identifier") val storeNewsId: String,
    @SerialName("sharer_user_identifier") val sharerId: String, // 공유한 사용자 ID
    @SerialName("created_date") val createdDate: String,
)
