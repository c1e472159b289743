/*
 * Events for the store news screen: a success that carries the list position of a liked or shared
 * news item, a failure with its message, or loading.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.news

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.ralrarix.core_ui.model.news.event.StoreHostedEventNewsUiModel

@Immutable
sealed interface StoreNewsUiEvent {
    @Stable
    sealed interface Success : StoreNewsUiEvent {
        @Immutable
        data class LikeOrUnStoreNews(val position: Int, val isLiked: Boolean) : Success

        @Immutable
        data class ShareStoreNews(
            val position: Int,
            val news: StoreHostedEventNewsUiModel,
            val link: String
        ) : Success
    }

    @Immutable
    data class Fail(val message: String) : StoreNewsUiEvent

    @Immutable
    data object Loading : StoreNewsUiEvent
}
