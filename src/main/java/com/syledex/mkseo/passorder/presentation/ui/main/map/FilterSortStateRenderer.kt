/*
 * Passes each filter-and-sort state to the activity's renderFilterSortState, acting as a suspend
 * function object that draws that state.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import com.ralrarix.feature.search.ui.filtersort.FilterSortState

class FilterSortStateRenderer(private val activity: StoreSearchMapActivity) : suspend (FilterSortState) -> Unit {
    override suspend fun invoke(state: FilterSortState) {
        activity.renderFilterSortState(state)
    }
}
