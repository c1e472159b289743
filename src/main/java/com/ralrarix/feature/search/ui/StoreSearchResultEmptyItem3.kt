/*
 * Draws one lazy-list row showing the empty search result for the captured query, or skips it when
 * Compose allows.
 */
package com.ralrarix.feature.search.ui

import com.ralrarix.feature.search.ui.composable.SearchResultEmpty

// Элемент списка с пустым результатом поиска по запросу
internal class StoreSearchResultEmptyItem3(
    private val searchQuery: kotlin.String
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: androidx.compose.runtime.Composer,
        changed: kotlin.Int
    ) {
        // For example, changed = 16 masks to 16 and may skip, while changed = 17 masks to 17 and
        // always renders.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SearchResultEmpty(null, searchQuery, composer, 0, 1)
        }
    }
}
