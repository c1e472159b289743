/*
 * Holds the search result screen's seventeen arguments plus three Int index values, so the same
 * screen call can be made again later with a supplied composer. Nothing is computed here: invoke
 * hands every captured field, followed by composer and changed, to restartStoreSearchResultScreen.
 */
package com.ralrarix.feature.search.ui

// Передаёт захваченные аргументы вместе с composer в restartStoreSearchResultScreen
class StoreSearchResultScreenLambda7(
    val query: kotlin.String,
    val modifier: androidx.compose.ui.Modifier,
    val sort: com.ralrarix.core_ui.model.store.StoreFilterAndSort,
    val stores: kotlin.collections.List<com.ralrarix.feature.search.model.LazyStore>,
    val favoriteStores: kotlin.collections.List<com.ralrarix.core_domain.model.store.StoreId>,
    val recentStores: kotlin.collections.List<com.ralrarix.feature.search.model.RecentStore>,
    val isLoading: kotlin.Boolean,
    val event: com.ralrarix.feature.search.SearchStoreEvent,
    val onEvent: kotlin.Function1<com.ralrarix.feature.search.SearchStoreEvent, kotlin.Unit>,
    val onRetry: kotlin.Function0<kotlin.Unit>,
    val pagingFlow: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.ralrarix.feature.search.model.StoreUi>>,
    val onStoreClick: kotlin.Function1<com.ralrarix.feature.search.model.LazyStore, kotlin.Unit>,
    val filters: kotlin.collections.List<com.ralrarix.feature.search.model.SortStoreDialogFilterModel>,
    val onSortChange: kotlin.Function1<com.ralrarix.feature.search.SearchStoreEvent.SearchStoreSortChangesCommitted, kotlin.Unit>,
    val showEmpty: kotlin.Boolean,
    val showSkeleton: kotlin.Boolean,
    val onBack: kotlin.Function0<kotlin.Unit>,
    val `$firstIndex`: kotlin.Int,
    val `$lastIndex`: kotlin.Int,
    val `$rowCount`: kotlin.Int
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer?, kotlin.Int, kotlin.Any?> {
    /**
     * All twenty captured fields are forwarded on every call, and composer may be null because the
     * parameter type allows it.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: kotlin.Int): kotlin.Any? {
        // Arguments are positional, so this order must match restartStoreSearchResultScreen's
        // parameters. Swapping two values of the same type, such as showEmpty and showSkeleton or
        // the three Int index values, would still type-check but pass the wrong data. The result
        // is returned unchanged as Any?.
        return restartStoreSearchResultScreen(
            query, modifier, sort, stores, favoriteStores, recentStores, isLoading, event,
            onEvent, onRetry, pagingFlow, onStoreClick, filters, onSortChange, showEmpty, showSkeleton, onBack,
            `$firstIndex`, `$lastIndex`, `$rowCount`, composer, changed
        )
    }
}
