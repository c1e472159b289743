package com.ralrarix.feature.search

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.feature.search.ui.bottomsheet.MaxTravelTimeBottomSheet

/**
 * This forwards the sheet's max travel time choice to the activity's filter ViewModel, searches
 * again, and holds the activity while the sheet keeps it.
 */
class StoreSearchMaxTravelTimeListener(private val activity: StoreSearchActivity) : MaxTravelTimeBottomSheet.MaxTravelTimeSelectedListener {
    override fun onMaxTravelTimeSelected(maxTravelTime: StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime) {
        activity.storeFilterAndSortViewModel.selectDependentFilter(maxTravelTime)
        activity.searchStore(changeFilterSort = true)
    }
}
