/*
 * Holds the filter and sort entries to show, starting with none.
 */
package com.ralrarix.feature.search.ui.filtersort

import com.ralrarix.core_ui.model.store.StoreFilterAndSort

data class FilterSortState(
    val filterSortList: List<StoreFilterAndSort> = emptyList(),
)
