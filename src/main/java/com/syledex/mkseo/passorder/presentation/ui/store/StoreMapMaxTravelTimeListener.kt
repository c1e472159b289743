/*
 * Forwards a max travel time picked in the bottom sheet to the filter-and-sort ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.feature.search.ui.bottomsheet.MaxTravelTimeBottomSheet

class StoreMapMaxTravelTimeListener(private val activity: StoreMapActivity) :
    MaxTravelTimeBottomSheet.MaxTravelTimeSelectedListener {

    override fun onMaxTravelTimeSelected(maxTravelTime: StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime) {
        // The loading dialog is shown first so it covers the reload the selection triggers.
        activity.showCancelableLoadingDialog()
        activity.storeFilterAndSortViewModel.selectDependentFilter(maxTravelTime)
    }

}
