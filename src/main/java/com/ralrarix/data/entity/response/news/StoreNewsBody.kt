/*
 * Decodes one store news entry from JSON, mapping snake_case keys onto properties and passing the
 * content object to StoreNewsContentDeserializer to get a concrete event model.
 */
package com.ralrarix.data.entity.response.news

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cursor has a default, so it alone may be absent from the JSON.
 */
@Serializable
data class StoreNewsBody(
    @SerialName("identifier")
    val id: String,
    val type: String,
    @Serializable(with = StoreNewsContentDeserializer::class)
    val content: StoreHostedEventBase,
    val status: String,
    @SerialName("created_date")
    val createdDate: String,
    @SerialName("modified_date")
    val modifiedDate: String,
    @SerialName("view_count")
    val viewCount: Int,
    @SerialName("like_count")
    val likeCount: Int,
    @SerialName("share_count")
    val shareCount: Int,
    @SerialName("is_liked")
    val isLiked: Boolean,
    val cursor: String? = null,
)
