/*
 * Receives the travel-time limit picked in the max travel time bottom sheet and hands it to the
 * activity's filter-and-sort view model as a dependent filter selection.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.feature.search.ui.bottomsheet.MaxTravelTimeBottomSheet

class MaxTravelTimeListener(private val activity: StoreSearchMapActivity) : MaxTravelTimeBottomSheet.MaxTravelTimeSelectedListener {
    override fun onMaxTravelTimeSelected(maxTravelTime: StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime) {
        activity.storeFilterAndSortViewModel.selectDependentFilter(maxTravelTime)
    }
}
