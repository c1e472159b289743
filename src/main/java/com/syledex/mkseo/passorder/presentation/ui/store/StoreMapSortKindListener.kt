/*
 * Forwards a sort kind chosen in the sort bottom sheet to the filter-and-sort ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.feature.search.ui.bottomsheet.SortOptionsBottomSheet

class StoreMapSortKindListener(private val activity: StoreMapActivity) :
    SortOptionsBottomSheet.SortKindSelectedListener {

    override fun onSortKindSelected(sortKind: StoreFilterAndSort.StoreSort.SortKind) {
        // Shows a cancelable loading dialog before the sort request is made.
        activity.showCancelableLoadingDialog()
        activity.storeFilterAndSortViewModel.selectSort(sortKind)
    }

}
