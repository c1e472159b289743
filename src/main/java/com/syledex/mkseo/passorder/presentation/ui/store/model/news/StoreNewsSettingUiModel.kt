/*
 * UI state for a store's news setting and its red-dot flag.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.model.news

import androidx.compose.runtime.Immutable

@Immutable
data class StoreNewsSettingUiModel(
    val isStoreNews: Boolean,
    val isShowStoreNewsRedDot: Boolean
) {
    companion object {
        /**
         * The fallback state has store news on and the red dot hidden.
         */
        val default = StoreNewsSettingUiModel(
            isStoreNews = true,
            isShowStoreNewsRedDot = false
        )
    }
}
