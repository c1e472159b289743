/*
 * Holds the like, share and view counts, like state and optional converted event for a store news
 * item.
 */
package com.ralrarix.core_ui.model.news.event

import com.ralrarix.core_ui.model.event.StoreHostedEventUiModel

data class StoreHostedEventNewsUiModel(
    val id: String,
    val likeCount: Int,
    val sharedCount: Int,
    val showCount: Int,
    val storeHostedEvent: StoreHostedEventUiModel?,
    val isLiked: Boolean
)
