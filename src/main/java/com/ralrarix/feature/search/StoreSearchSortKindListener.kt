package com.ralrarix.feature.search

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.feature.search.ui.bottomsheet.SortOptionsBottomSheet

/**
 * This forwards the sort kind chosen in the sheet to the activity's filter ViewModel and searches
 * again, holding the activity meanwhile.
 */
class StoreSearchSortKindListener(private val activity: StoreSearchActivity) : SortOptionsBottomSheet.SortKindSelectedListener {
    override fun onSortKindSelected(sortKind: StoreFilterAndSort.StoreSort.SortKind) {
        activity.storeFilterAndSortViewModel.selectSort(sortKind)
        activity.searchStore(changeFilterSort = true)
    }
}
