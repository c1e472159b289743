/*
 * Defines the one-off events a filter and sort screen emits, as a sealed set of cases a collector
 * can match exhaustively with when.
 */
package com.ralrarix.feature.search.ui.filtersort

import com.ralrarix.core_ui.model.store.StoreFilterAndSort

sealed interface FilterSortSideEffect {
    /**
     * Every field has a default, so AfterFilterSortChange() means no new search, no keyword and no
     * selection.
     */
    data class AfterFilterSortChange(
        val isSearchingAgain: Boolean = false,
        val keyword: String? = null,
        val selectedStoreFilterAndSort: StoreFilterAndSort? = null,
    ) : FilterSortSideEffect

    data class AfterInitialization(val storeFilterAndSort: StoreFilterAndSort?) : FilterSortSideEffect

    data class OpenSortOptionsBottomSheet(val selectedSort: StoreFilterAndSort.StoreSort) : FilterSortSideEffect

    data class OpenMaxTravelTimeBottomSheet(
        val selectedDependentFilter: StoreFilterAndSort.StoreFilter.DependentFilter,
    ) : FilterSortSideEffect
}
