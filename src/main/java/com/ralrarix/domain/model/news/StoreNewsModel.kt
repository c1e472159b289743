/*
 * Bundles one store news item: its hosted event content, view, like and share counts, a like flag
 * and an optional cursor.
 */
package com.ralrarix.domain.model.news

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventBase

data class StoreNewsModel(
    val id: String,
    val type: String,
    val content: StoreHostedEventBase,
    val viewCount: Int,
    val likeCount: Int,
    val shareCount: Int,
    val isLiked: Boolean,
    val cursor: String?
)
