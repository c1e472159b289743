/*
 * Draws one placeholder row for a loading store list using the captured modifier, or skips it when
 * Compose allows.
 */
package com.ralrarix.feature.search.ui

import com.ralrarix.feature.search.ui.composable.StoreSkeletonLoading

// Элемент-заглушка загрузки в списке магазинов
internal class StoreSearchResultSkeletonItem4(
    private val storeItemModifier: androidx.compose.ui.Modifier
) : kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, kotlin.Int, androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    /**
     * Since index is ignored, every row in the list gets the same placeholder.
     */
    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: kotlin.Int,
        composer: androidx.compose.runtime.Composer,
        changed: kotlin.Int
    ) {
        // For example, changed = 128 masks to 128 and may skip, while changed = 1 masks to 1 and
        // always draws.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StoreSkeletonLoading(storeItemModifier, composer, 0, 0)
        }
    }
}
