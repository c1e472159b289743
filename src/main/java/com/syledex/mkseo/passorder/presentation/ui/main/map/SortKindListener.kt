/*
 * Receives the sort kind chosen in the sort options bottom sheet and passes it on to the
 * activity's filter-and-sort view model through selectSort.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.feature.search.ui.bottomsheet.SortOptionsBottomSheet

class SortKindListener(private val activity: StoreSearchMapActivity) : SortOptionsBottomSheet.SortKindSelectedListener  {
    override fun onSortKindSelected(sortKind: StoreFilterAndSort.StoreSort.SortKind) {
        activity.storeFilterAndSortViewModel.selectSort(sortKind)
    }

}
